// Stand-in for Forge's renderer events, which work as NeoForge's do.
package net.minecraftforge.client.event;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers {
    }

    public static class RegisterLayerDefinitions extends net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions {
    }
}
