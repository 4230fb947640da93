package veltaro.zombieapocalypse;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Text;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.jupiter.api.Test;

class ClientTest extends ModTest {
    GuiGraphics g;

    void at(int day) {
        mc.f_91073_ = new ClientLevel();
        mc.f_91073_.setDayTime(day * 24000L - 24000);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "S");
    }

    List<String> draw() {
        g = mc.render();
        return g.texts.stream().map(Text::text).toList();
    }

    List<String> open(Screen s) {
        mc.setScreen(s);
        try { return draw(); } finally { mc.setScreen(null); }
    }

    String skin(Zombie z) { return "" + ((EntityRenderer) mc.renderers.get(z.m_6095_())).m_5478_(z); }

    // J39
    @Test
    void cobaltHudShowsVirusProgressAndCobaltWarning() {
        at(1);
        var d = mc.f_91074_.getPersistentData();
        d.m_128379_("is_infected", true);
        d.m_128405_("infection_timer", 1250);
        assertTrue(draw().contains("VIRUS PROGRESS: 62s"));
        assertEquals(0x55, g.image.getRGB(5, 120) >>> 24);
        ModEvents.isCobaltActive = true;
        assertTrue(draw().contains("!!! WARNING: COBALT FREQUENCY DETECTED !!!"));
    }

    // J40
    @Test
    void bunkerHudShowsDayPanelDepthRedBarAndPulse() {
        at(30);
        mc.f_91074_.m_6034_(0, 12, 0);
        for (int i = 0; i < 16; i++) mc.f_91073_.tick();
        ModEvents.isCobaltActive = true;
        assertTrue(draw().containsAll(List.of("DAY: 30", ">> BUNKER SYSTEMS ONLINE", "GROUNDWATER DEPTH: 12m", "9.8 mSv/h", "[ AUG 18, 2010 ]")));
        assertTrue(g.texts.contains(new Text("[ |||||||||||| ]", 252, 72, 0xFFFF3333)));
        assertNotEquals(0, g.image.getRGB(5, 120));
    }

    // J41
    @Test
    void deathOverlayShowsTintScanlinesAndWorldDay() {
        ModEvents.worldDay = 7;
        assertTrue(open(new DeathScreen()).containsAll(List.of("== FINAL TRANSMISSION ==", "SUBJECT: NEUTRALIZED", "TIME ELAPSED: DAY 7")));
        assertEquals(0xEE050505, g.image.getRGB(0, 1));
        assertNotEquals(0xEE050505, g.image.getRGB(0, 0));
    }

    // J42
    @Test
    void titleOverlayDrawsBackgroundTerminalAndHeader() {
        assertTrue(open(new TitleScreen()).containsAll(List.of("OPERATION COBALT: ACTIVE", "IMMERSIVE NATION", "UNDEAD")));
        assertEquals(0xFF050505, g.image.getRGB(0, 239));
    }

    // J43
    @Test
    void openingTitleScreenSetsWindowTitle() {
        mc.m_91268_().m_85422_("x");
        open(new TitleScreen());
        assertEquals("Immersive Nation: Undead", mc.m_91268_().getTitle());
    }

    // J44
    @Test
    void zombieRendererPicksBossSkins() {
        var t = EntityType.f_20501_;
        Zombie n = t.m_20615_(level), s = t.m_20615_(level);
        n.m_6593_(Component.m_237113_("Negan"));
        s.getPersistentData().m_128379_("is_savior", true);
        String p = "immersivenationzombie:textures/entity/zombie/";
        assertEquals(p + "negan.png", skin(n));
        assertEquals(p + "savior.png", skin(s));
        assertEquals("minecraft:textures/entity/zombie/zombie.png", skin(t.m_20615_(level)));
    }

    // J39 J40
    @Test
    void hudDrawsNothingWithoutPlayerOrWithHiddenGui() {
        ModEvents.isCobaltActive = true;
        at(1);
        mc.f_91066_.f_92062_ = true;
        try { assertEquals(List.of(), draw()); } finally { mc.f_91066_.f_92062_ = false; }
        mc.f_91074_ = null;
        assertEquals(List.of(), draw());
    }

    // J40
    @Test
    void deadlineCountdownDateAndGreenBar() {
        for (String d : new String[] {"1 29D JUL 19", "13 17D AUG 1", "59 1D SEP 17", "60 30D SEP 18", "61 29D SEP 19"}) {
            String[] p = d.split(" ");
            at(Integer.parseInt(p[0]));
            assertTrue(draw().containsAll(List.of("[ COBALT DEADLINE ] " + p[1], "[ " + p[2] + " " + p[3] + ", 2010 ]", "0.1 mSv/h")), d);
            assertTrue(g.texts.contains(new Text("[ |||||------- ]", 252, 72, 0xFF33FF33)));
            assertEquals(0, g.image.getRGB(5, 120));
        }
    }
}
