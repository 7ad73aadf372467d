/*
 * Registers on the client the renderer for the fractary zombie entity, reusing the vanilla zombie
 * renderer so it draws with the standard zombie model.
 */
package br.com.cymevik.client;

import br.com.cymevik.CymeVik;

import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CymeVik.MOD_ID, value = Dist.CLIENT)
public final class ClientEvents
{
    @SubscribeEvent
    public static void renderers(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(CymeVik.FRACTARY_ZOMBIE.get(), ZombieRenderer::new);
    }
}
