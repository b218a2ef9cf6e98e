package com.norlevan.config;

/**
 * Field names are the JSON keys in norlevan.json; the initial values are the defaults.
 */
public class PetConfig {
    public String pet = "none";
    public String hat = "none";
    public String name = "";
    public float scale = 1.0F;
    public boolean enabled = true;
}
