/*
 * Tests of the mod's items on a fresh server world. use() hands the player two of an item, uses it
 * once and returns what remains, so 1 means one was consumed and 2 means none; tip() turns a
 * tooltip into one string, and wear() equips the first n hazmat pieces from the head down. Other
 * tests check the config file a client load writes and the item models a data run writes.
 */
package veltaro.zombieapocalypse;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;
import static veltaro.zombieapocalypse.dlc.biohazard.BiohazardRegistry.*;
import static veltaro.zombieapocalypse.dlc.medical.MedicalRegistry.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class ItemsTest extends ModTest {
    static final String SHIELDING = "Operation Cobalt: Radiation Shielding", INFECTED = "is_infected";
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    static int use(Player p, Item i) { p.m_21008_(HAND, new ItemStack(i, 2)); p.useItem(HAND); return p.m_21120_(HAND).getCount(); }
    static String tip(Item i) { return strings(new ItemStack(i).getTooltipLines(null, TooltipFlag.NORMAL)) + ""; }
    /**
     * values()[5 - i] walks slots 5, 4, 3 and 2, head to feet in EquipmentSlot order, pairing them
     * with helmet, chest, legs and boots, so wear(p, 3) leaves the feet slot empty.
     */
    static void wear(Player p, int n) { for (int i = 0; i < n; i++) p.m_8061_(EquipmentSlot.values()[5 - i], new ItemStack(List.of(HAZMAT_HELMET, HAZMAT_CHEST, HAZMAT_LEGS, HAZMAT_BOOTS).get(i).get())); }

    @Test void configWritten() throws Exception {
        Path f = GAME.resolve("config/immersivenationzombie-common.toml");
        // Deleting the config before reloading means the assertion sees the file exactly as a
        // client load writes it; the reload also replaces the static mc.
        Files.delete(f); loadClient();
        assertEquals("[\"General Settings\"]\n\t#Should zombies get stronger at night?\n\tenableNightBuff = true\n", Files.readString(f));
    }

    @Test void dataRunWritesHazmatModels() throws Exception {
        // t is the boots texture in target/classes; b is a spare path in the temp folder where it
        // is parked during the failing run.
        Path d = Files.createTempDirectory("d"), t = Path.of("target/classes/assets/immersivenationzombie/textures/item/hazmat_boots.png"), b = d.resolve("b");
        ModLoader.runData(d);
        for (String n : List.of("helmet", "chestplate", "leggings", "boots")) {
            String m = "assets/immersivenationzombie/models/item/hazmat_" + n + ".json", w = Files.readString(d.resolve(m));
            assertTrue(w.matches("(?s).*item/generated.*zombie:item/hazmat_" + n + "\".*"));
            // Each generated model must match, byte for byte, the copy under the same path on the
            // test classpath.
            assertEquals(w, new String(getClass().getResourceAsStream("/" + m).readAllBytes()));
        }
        Files.move(t, b);
        // With the boots texture missing, a second data run must throw IllegalArgumentException;
        // finally moves the texture back even if the assertion fails, since later runs read it
        // from target/classes.
        try { assertThrows(IllegalArgumentException.class, () -> ModLoader.runData(d)); } finally { Files.move(b, t); }
    }

    @Test void fleshHidesFromZombies() {
        // Items.f_42583_ is consumed on use, leaving 1.
        var p = join(); var z = EntityType.f_20501_.m_20615_(level); assertEquals(1, use(p, Items.f_42583_));
        // For the first 1199 ticks setTarget leaves the zombie with no target, and after the
        // 1200th it holds p, so the hiding lasts exactly 1200 ticks.
        tick(1199); z.setTarget(p); assertNull(z.m_5448_());
        tick(1); z.setTarget(p); assertSame(p, z.m_5448_());
    }

    @Test void syringesCureByTier() {
        var p = join(); var d = p.getPersistentData(); String t = "";
        // Without an infection the standard syringe is not consumed, leaving 2, and only posts the
        // action bar notice checked next.
        assertEquals(2, use(p, SYRINGE_STANDARD.get()));
        assertEquals("§7[!] No infection detected.", p.actionBar.get(0).getString());
        for (var o : List.of(SYRINGE_STANDARD, SYRINGE_ADVANCED, SYRINGE_EXPERIMENTAL)) {
            // Each tier is consumed when the player is infected; only the standard one leaves
            // is_infected set, while the advanced and experimental ones clear it.
            d.m_128379_(INFECTED, true); assertEquals(1, use(p, o.get())); assertEquals(o == SYRINGE_STANDARD, d.m_128471_(INFECTED)); t += tip(o.get());
        }
        // After the three infected uses, infection_timer reads 24000, both effects are present and
        // exactly three level sounds were played.
        assertEquals(24000, d.m_128451_("infection_timer")); assertTrue(p.m_21023_(f_19605_) && p.m_21023_(f_19606_)); assertEquals(3, level.sounds.size());
        // The regex needs these phrases in this order across the three tooltips followed by the
        // chat lines.
        assertTrue((t + strings(p.chat)).matches(".*Stabilizes.*Completely removes.*Cures infection.*Stabilized.*Purged.*Overclocked.*"));
        // With f_35937_ set, the advanced syringe still cures but the count stays at 2.
        p.m_150110_().f_35937_ = true; d.m_128379_(INFECTED, true); assertEquals(2, use(p, SYRINGE_ADVANCED.get())); assertFalse(d.m_128471_(INFECTED));
    }

    @Test void lucilleTooltip() { assertEquals("[item.immersivenationzombie.lucille, §b[ Medical DLC ], §7Iconic Barbed-Wire Bat]", tip(LUCILLE.get())); }

    @Test void hazmatWornOnlyAndWhole() {
        level.setDayTime(29 * 24000); var p = join(); var q = join(); var r = join();
        // p wears three pieces, q all four, and r carries the helmet in its inventory and holds
        // the chest piece in the main hand.
        wear(p, 3); wear(q, 4); r.inventory.add(new ItemStack(HAZMAT_HELMET.get())); r.m_21008_(HAND, new ItemStack(HAZMAT_CHEST.get())); tick(100);
        // After 100 ticks only p, with a partial set, has effect f_19615_, with f_19611_ at 220
        // ticks; the full set spares q, and pieces that are not worn give r nothing.
        assertEquals(220, p.getEffect(f_19611_).getDuration()); assertTrue(p.m_21023_(f_19606_) && p.m_21023_(f_19615_)); assertFalse(q.m_21023_(f_19615_) || r.m_21023_(f_19611_) || r.m_21023_(f_19606_));
        assertTrue(HAZMAT_HELMET.get().isFireResistant());
        assertEquals("[item.immersivenationzombie.hazmat_helmet, " + SHIELDING + ", \u2623 Biohazard DLC \u2623]", tip(HAZMAT_HELMET.get()));
    }

    @Test void bombCloudWhereItLands() {
        level.m_46597_(new BlockPos(0, 61, 0), net.minecraft.world.level.block.Blocks.STONE.m_49966_());
        // With 90 as the last m_7678_ argument, the bomb lands on the stone at y 61, and three
        // ticks later the cloud stands at y 62 above it; the bomb is entity 1, after the player.
        var p = join(); p.m_7678_(0.5, 64, 0.5, 0, 90); assertEquals(1, use(p, TOXIC_BOMB.get()));
        assertTrue(level.getEntities().get(1).m_6095_() == EntityInit.TOXIC_BOMB.get() && mc.renderers.get(EntityInit.TOXIC_BOMB.get()) instanceof ThrownItemRenderer); tick(3);
        var c = (AreaEffectCloud) level.getEntities().get(1);
        assertEquals(new BlockPos(0, 62, 0), c.m_20183_());
        // The cloud has radius 3.5, lasts 400 ticks, has colour 0x39FF14 and carries effect
        // f_19614_ then f_19597_.
        assertEquals(List.of(3.5f, 400, 0x39FF14, f_19614_, f_19597_), List.of(c.getRadius(), c.getDuration(), c.getColor(), c.getEffects().get(0).getEffect(), c.getEffects().get(1).getEffect()));
        var z = EntityType.f_20501_.m_20615_(level); z.m_6034_(0.5, 64, 8.5); level.m_7967_(z);
        // For the second throw the zombie stands 8 along z and the last m_7678_ argument is 0; the
        // newest cloud must lie within 1 of z 8.5, near the zombie.
        p.m_7678_(0.5, 64, 0.5, 0, 0); use(p, TOXIC_BOMB.get()); tick(8);
        var l = level.getEntities(); assertEquals(8.5, ((AreaEffectCloud) l.get(l.size() - 1)).m_20189_(), 1);
    }

    @Test void antidoteRegenerates() {
        var p = join(); p.m_7292_(new MobEffectInstance(f_19614_, 99, 0)); use(p, COBALT_ANTIDOTE.get());
        // With a 99-tick f_19614_ applied first, regeneration of 200 ticks appears on the 24th
        // tick after use and not the 23rd, when f_19614_ is gone; one antidote is consumed.
        tick(23); assertFalse(p.m_21023_(f_19605_));
        tick(1); assertEquals(200, p.getEffect(f_19605_).getDuration()); assertFalse(p.m_21023_(f_19614_)); assertEquals(1, p.m_21120_(HAND).getCount());
    }

    @Test void cureItemCures() {
        var p = join(); var d = p.getPersistentData(); var c = ModItems.INFECTION_CURE.get();
        // Like the syringes, an uninfected use keeps both items and an infected use consumes one;
        // with f_35937_ set the cure works without being consumed.
        assertEquals(2, use(p, c)); d.m_128379_(INFECTED, true); assertEquals(1, use(p, c)); assertFalse(d.m_128471_(INFECTED));
        p.m_150110_().f_35937_ = true; d.m_128379_(INFECTED, true); assertEquals(2, use(p, c)); assertFalse(d.m_128471_(INFECTED));
        // subList(1, 3) skips the first chat line.
        assertEquals("[§7You are not infected., §2[Cure] The infection has been neutralized.]", strings(p.chat.subList(1, 3)) + "");
    }

    @Test void geigerClicks() {
        var l = new ClientLevel(); var a = new LocalPlayer(l, "A"); a.m_21008_(HAND, new ItemStack(GEIGER_COUNTER.get())); l.m_7967_(a);
        // The client level ticks 80 times with the counter held and a helmet worn from the 41st
        // tick on; five sounds are expected in total.
        for (int i = 0; i < 80; i++) { if (i == 40) wear(a, 1); l.tick(); }
        assertEquals(5, l.sounds.size()); assertTrue(tip(GEIGER_COUNTER.get()).contains("Detects Operation Cobalt anomalies."));
    }

    @Test void cobaltArmorTooltip() { assertEquals("[Cobalt-Reinforced Armor, " + SHIELDING + ", Medical DLC]", tip(COBALT_CHESTPLATE.get())); }
}
