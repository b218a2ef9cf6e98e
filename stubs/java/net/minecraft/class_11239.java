// Stand-in for Minecraft's class_11239 (special GUI element renderer): render() puts the origin on the tile,
// at its horizontal centre, scales by comp_4133 (pixels per block), then hands on to the subclass.
package net.minecraft;

public abstract class class_11239<T extends class_11256> {
    protected final class_4597.class_4598 field_59933;

    protected class_11239(class_4597.class_4598 vertexConsumers) {
        this.field_59933 = vertexConsumers;
    }

    public abstract Class<T> method_70903();

    protected abstract void method_70905(T state, class_4587 matrices);

    protected abstract String method_70906();

    /** Host side: draws one queued state of this renderer's class. */
    public final void render(class_11256 state) {
        class_4587 matrices = new class_4587();
        int height = state.comp_4125() - state.comp_4123();
        // Feet 39% of the tile below its centre: a model 78% of the tile high is centred.
        matrices.method_46416((state.comp_4122() + state.comp_4124()) / 2.0F,
                state.comp_4123() + height * 0.89F, 0.0F);
        matrices.method_22905(state.comp_4133(), state.comp_4133(), state.comp_4133());
        method_70905(method_70903().cast(state), matrices);
    }
}
