/*
 * Client-side tests that render frames through mc.render() and check HUD texts, pixel colours, the
 * window title and the zombie renderer's texture choice. at(day) replaces the client level and
 * local player with a new pair set to the start of that day, draw() renders and keeps the frame
 * for pixel checks, and open() renders with a screen shown and then clears it. Several tests set
 * ModEvents static fields; the base class resets the cobalt flags before each test.
 */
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
    GuiGraphics frame;

    void at(int day) {
        mc.f_91073_ = new ClientLevel();
        // day * 24000 - 24000 is the start of the given day: at(1) is time 0 and at(30) is 696000.
        mc.f_91073_.setDayTime(day * 24000L - 24000);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Survivor");
    }

    List<String> draw() {
        frame = mc.render();
        return frame.texts.stream().map(Text::text).toList();
    }

    List<String> open(Screen s) {
        mc.setScreen(s);
        // finally clears the screen even when rendering throws, because mc is static and shared by
        // every later test.
        try { return draw(); } finally { mc.setScreen(null); }
    }

    // The client's copy of a server zombie, as the spawn packet makes it: the server's id and custom name, no persistent data.
    String skin(Zombie z) {
        // The copy is built in the client level and given only z's m_19879_ and m_7770_ values,
        // after z has been added to the server level.
        level.m_7967_(z); Zombie c = EntityType.f_20501_.m_20615_(mc.f_91073_); c.m_20234_(z.m_19879_()); c.m_6593_(z.m_7770_());
        return "" + ((EntityRenderer) mc.renderers.get(c.m_6095_())).m_5478_(c);
    }

    @Test
    void cobaltHudShowsVirusProgressAndCobaltWarning() {
        at(1); var p = join(); var z = EntityType.f_20501_.m_20615_(level);
        // One point of mob-attack damage followed by 21 ticks must leave the readout at 48s.
        p.m_6469_(level.m_269111_().mobAttack(z), 1); tick(21);
        assertTrue(draw().contains("VIRUS PROGRESS: 48s"));
        // >>> 24 keeps only the alpha byte of the ARGB pixel, which is expected to be 0x55 while
        // no cobalt strike is active.
        assertEquals(0x55, frame.image.getRGB(5, 120) >>> 24);
        // The static flag is set directly, and no tick runs before the next draw shows the
        // warning.
        ModEvents.isCobaltActive = true;
        assertTrue(draw().contains("!!! WARNING: COBALT FREQUENCY DETECTED !!!"));
    }

    @Test
    void bunkerHudShowsDayPanelDepthRedBarAndPulse() {
        at(30);
        // Height 12 is what the depth line reports as 12m; the sixteen client ticks run before the
        // pixel at (5, 120) is checked for a non-zero value.
        mc.f_91074_.m_6034_(0, 12, 0);
        for (int i = 0; i < 16; i++) mc.f_91073_.tick();
        ModEvents.isCobaltActive = true;
        assertTrue(draw().containsAll(List.of("DAY: 30", ">> BUNKER SYSTEMS ONLINE", "GROUNDWATER DEPTH: 12m", "9.8 mSv/h", "[ AUG 18, 2010 ]")));
        // Text equality covers the string, x, y and ARGB colour: twelve bars at (252, 72) in red
        // 0xFFFF3333, against the green partial bar in deadlineCountdownDateAndGreenBar.
        assertTrue(frame.texts.contains(new Text("[ |||||||||||| ]", 252, 72, 0xFFFF3333)));
        assertNotEquals(0, frame.image.getRGB(5, 120));
    }

    @Test
    void deathOverlayShowsTintScanlinesAndWorldDay() {
        ModEvents.worldDay = 7;
        assertTrue(open(new DeathScreen()).containsAll(List.of("== FINAL TRANSMISSION ==", "SUBJECT: NEUTRALIZED", "TIME ELAPSED: DAY 7")));
        // Row 1 holds the tint 0xEE050505 while row 0 differs, which the test takes as the
        // scanline pattern.
        assertEquals(0xEE050505, frame.image.getRGB(0, 1));
        assertNotEquals(0xEE050505, frame.image.getRGB(0, 0));
    }

    @Test
    void titleOverlayDrawsBackgroundTerminalAndHeader() {
        assertTrue(open(new TitleScreen()).containsAll(List.of("OPERATION COBALT: ACTIVE", "IMMERSIVE NATION", "UNDEAD")));
        assertEquals(List.of(0xFF050505, 0xFF6F6F6F), List.of(frame.image.getRGB(0, 239), frame.image.getRGB(120, 109)));
    }

    @Test
    void openingTitleScreenSetsWindowTitle() {
        // The title is read while the title screen is still set; opening the death screen and then
        // clearing it must bring back the default window title.
        mc.setScreen(new TitleScreen()); draw();
        String t = mc.m_91268_().getTitle();
        open(new DeathScreen());
        assertEquals(List.of("Immersive Nation: Undead", "Minecraft* 1.20.1"), List.of(t, mc.m_91268_().getTitle()));
    }

    @Test
    void zombieRendererPicksBossSkins() {
        at(1); var t = EntityType.f_20501_;
        Zombie f = t.m_20615_(level), s = t.m_20615_(level), n = t.m_20615_(level);
        f.getPersistentData().m_128379_("is_negan", true);
        s.getPersistentData().m_128379_("is_savior", true);
        n.m_6593_(Component.m_237113_("Negan"));
        String p = "immersivenationzombie:textures/entity/zombie/";
        // f and s differ from a plain zombie only in persistent flags, which the copy in skin does
        // not carry, while n is matched by its custom name alone; an unmarked zombie gets the
        // vanilla texture.
        assertEquals(List.of(p + "negan.png", p + "savior.png", p + "negan.png", "minecraft:textures/entity/zombie/zombie.png"), List.of(skin(f), skin(s), skin(n), skin(t.m_20615_(level))));
    }

    @Test
    void hudDrawsNothingWithoutPlayerOrWithHiddenGui() {
        ModEvents.isCobaltActive = true;
        at(1);
        // f_92062_ set true must blank the HUD; finally resets it so the shared mc draws normally
        // in later tests.
        mc.f_91066_.f_92062_ = true;
        try { assertEquals(List.of(), draw()); } finally { mc.f_91066_.f_92062_ = false; }
        // With no local player nothing is drawn either, even though the cobalt flag is set.
        mc.f_91074_ = null;
        assertEquals(List.of(), draw());
    }

    @Test
    void deadlineCountdownDateAndGreenBar() {
        // Each case is day, countdown, month and date: day 1 shows 29D, day 13 17D, day 59 1D,
        // then day 60 restarts at 30D and day 61 shows 29D.
        for (String d : new String[] {"1 29D JUL 19", "13 17D AUG 1", "59 1D SEP 17", "60 30D SEP 18", "61 29D SEP 19"}) {
            String[] p = d.split(" ");
            at(Integer.parseInt(p[0]));
            assertTrue(draw().containsAll(List.of("[ COBALT DEADLINE ] " + p[1], "[ " + p[2] + " " + p[3] + ", 2010 ]", "0.1 mSv/h")), d);
            assertTrue(frame.texts.contains(new Text("[ |||||------- ]", 252, 72, 0xFF33FF33)));
            // Outside a cobalt strike the pixel at (5, 120) is fully clear, unlike the non-zero
            // value in the bunker test.
            assertEquals(0, frame.image.getRGB(5, 120));
        }
    }
}
