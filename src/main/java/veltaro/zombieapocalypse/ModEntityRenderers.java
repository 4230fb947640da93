/*
 * Registers client-side renderers on the mod bus: EntityType.f_20501_ gets BossZombieRenderer, and
 * EntityInit.TOXIC_BOMB gets the stock ThrownItemRenderer. BossZombieRenderer chooses a texture
 * for each zombie. A Negan or Savior name is checked first, then the is_negan and is_savior flags
 * that NeganManager writes into persistent data. If neither applies, the parent renderer's texture
 * is used.
 */
package veltaro.zombieapocalypse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT limits this subscription to the client distribution, where renderers exist.
 */
@Mod.EventBusSubscriber(modid = "immersivenationzombie", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEntityRenderers {

    /**
     * Both paths are in the mod's namespace and replace the parent texture outright for the
     * matched boss.
     */
    private static final ResourceLocation NEGAN_SKIN = new ResourceLocation("immersivenationzombie", "textures/entity/zombie/negan.png");
    private static final ResourceLocation SAVIOR_SKIN = new ResourceLocation("immersivenationzombie", "textures/entity/zombie/savior.png");

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityType.f_20501_, BossZombieRenderer::new);
        event.registerEntityRenderer(EntityInit.TOXIC_BOMB.get(), ThrownItemRenderer::new);
    }

    public static class BossZombieRenderer extends ZombieRenderer {
        public BossZombieRenderer(EntityRendererProvider.Context context) {
            super(context);
        }

        @Override
        public ResourceLocation m_5478_(Zombie entity) {
            // Names are compared ignoring case, so "NEGAN" also matches. The name test runs before
            // the flags, so a zombie named Savior gets the Savior skin even when its flags say
            // Negan.
            if (entity.m_8077_()) {
                String name = entity.m_7770_().getString();
                if (name.equalsIgnoreCase("Negan")) return NEGAN_SKIN;
                if (name.equalsIgnoreCase("Savior")) return SAVIOR_SKIN;
            }
            // The client's copy carries no persistent data: in single-player the flags are read from
            // the integrated server's copy, found by the same id in the same dimension.
            IntegratedServer server = Minecraft.m_91087_().m_91092_();
            // Each step yields null when its source is missing, for example when no integrated
            // server is running. The chain then falls back to the client entity's own data.
            ServerLevel serverLevel = server == null ? null : server.m_129880_(entity.m_9236_().m_46472_());
            Entity serverCopy = serverLevel == null ? null : serverLevel.m_6815_(entity.m_19879_());
            CompoundTag data = (serverCopy != null ? serverCopy : entity).getPersistentData();
            // Negan is tested before Savior, so an entity flagged with both renders as Negan.
            if (data.m_128441_("is_negan") || data.m_128471_("is_negan")) return NEGAN_SKIN;
            if (data.m_128441_("is_savior") || data.m_128471_("is_savior")) return SAVIOR_SKIN;
            // Zombies with no matching name or flag keep the parent renderer's texture.
            return super.m_5478_(entity);
        }
    }
}
