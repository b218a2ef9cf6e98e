// Stand-in for Fabric Loader: the client entrypoint a mod names in fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
