/*
 * Checks what a mod load registers and where it shows: every item id, the biohazard tab, the
 * contents of the creative tabs, and that the HUD draws under a client load but not under a
 * dedicated-server load. hud() builds a fresh client level and player and returns the texts of one
 * rendered frame; ids() fills a tab's contents and maps each display item to its registry key's
 * m_135815_ value.
 */
package veltaro.zombieapocalypse;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import veltaro.zombieapocalypse.dlc.biohazard.BiohazardRegistry;
import veltaro.zombieapocalypse.dlc.medical.MedicalRegistry;

class LoadingTest extends ModTest {
    static final CreativeModeTab.ItemDisplayParameters PARAMETERS = new CreativeModeTab.ItemDisplayParameters(false);

    static List<String> hud() {
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Survivor");
        return mc.render().texts.stream().map(t -> t.text()).toList();
    }

    static List<String> ids(CreativeModeTab tab) {
        tab.buildContents(PARAMETERS);
        // The lists compared below hold bare names such as lucille, so only the value m_135815_
        // returns is checked.
        return tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void clientLoadRegistersItemsTabAndClientSubscribers() {
        for (String id : List.of("syringe_standard", "syringe_advanced", "syringe_experimental", "lucille", "hazmat_helmet", "hazmat_chestplate",
                "hazmat_leggings", "hazmat_boots", "toxic_bomb", "cobalt_antidote", "infection_cure", "geiger_counter", "cobalt_helmet",
                "cobalt_chestplate", "cobalt_leggings", "cobalt_boots"))
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ZombieApocalypseMod.MODID, id)), id);
        assertSame(BiohazardRegistry.BIOHAZARD_TAB.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation(ZombieApocalypseMod.MODID, "biohazard_tab")));
        // A new client level and player are enough for the HUD to show DAY: 1.
        assertTrue(hud().contains("DAY: 1"));
    }

    @Test
    void serverLoadLeavesClientSubscribersOut() throws Exception {
        try {
            // Loading as a dedicated server replaces the client load, so finally reloads the
            // client, even after a failed assertion, to leave the static mc and registrations as
            // other tests expect.
            ModLoader.load(Dist.DEDICATED_SERVER, GAME);
            // Registry objects still resolve on the server side, while the HUD draws no text.
            assertNotNull(MedicalRegistry.LUCILLE.get());
            assertEquals(List.of(), hud());
        } finally {
            loadClient();
        }
    }

    @Test
    void combatTabGetsTheMedicalAndHazmatItemsAndNoOtherTabDoes() {
        // The combat tab lists the three syringes and Lucille before the four hazmat pieces, and
        // building blocks, a tab the mod does not add to, stays empty.
        assertEquals(List.of("syringe_standard", "syringe_advanced", "syringe_experimental", "lucille", "hazmat_helmet", "hazmat_chestplate",
                "hazmat_leggings", "hazmat_boots"), ids(ForgeRegistries.CREATIVE_MODE_TABS.getValue(CreativeModeTabs.f_256797_.location())));
        assertEquals(List.of(), ids(ForgeRegistries.CREATIVE_MODE_TABS.getValue(CreativeModeTabs.BUILDING_BLOCKS.location())));
    }

    @Test
    void biohazardTabHasItsTitleIconAndEntriesInOrder() {
        CreativeModeTab tab = BiohazardRegistry.BIOHAZARD_TAB.get();
        assertEquals("Biohazard DLC", tab.getDisplayName().getString());
        assertSame(BiohazardRegistry.TOXIC_BOMB.get(), tab.getIconItem().m_41720_());
        // The order of the biohazard tab is fixed: the four hazmat pieces, then the bomb, then the
        // antidote.
        assertEquals(List.of("hazmat_helmet", "hazmat_chestplate", "hazmat_leggings", "hazmat_boots", "toxic_bomb", "cobalt_antidote"), ids(tab));
    }
}
