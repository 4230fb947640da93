/*
 * Server-side behaviour tests on a fresh overworld per test, covering the cobalt command and
 * strikes, the day counter, infection, zombie variants, door and glass breaking, faction and boss
 * spawns, the spawn filter and ambient events. The helpers build players and mobs with fixed
 * random sources so every roll is known, place and read blocks, count level sounds and set
 * persistent data flags. Most assertions gather several values into one list, so a single equality
 * reports every mismatch together.
 */
package veltaro.zombieapocalypse;

import static java.util.Collections.frequency;
import static net.minecraft.ChatFormatting.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.entity.EquipmentSlot.MAINHAND;
import static net.minecraft.world.entity.MobSpawnType.NATURAL;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;
import static veltaro.zombieapocalypse.ModEvents.*;
import static veltaro.zombieapocalypse.dlc.biohazard.BiohazardRegistry.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import veltaro.zombieapocalypse.dlc.medical.*;

class ServerTest extends ModTest {
    /**
     * Every roll this player makes returns r, and x spaces the players apart.
     */
    ServerPlayer add(double x, double r) { var p = new ServerPlayer(level, "S"); p.random = fixed(r); p.m_6034_(x, 64, 0.5); level.addNewPlayer(p); return p; }
    Zombie zom(double x, double z) { var m = f_20501_.m_20615_(level); m.m_6034_(x, 64, z); level.m_7967_(m); return m; }
    <T extends Mob> T spawn(EntityType<T> t, double r) { T m = t.m_20615_(level); m.random = fixed(r); level.spawnMob(m, NATURAL); return m; }
    void put(int x, int y, int z, Block b) { level.m_46597_(new BlockPos(x, y, z), b.m_49966_()); }
    Block at(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }
    /**
     * A null attacker uses m_269425_ damage instead of a mob attack, for hits that come from no
     * mob.
     */
    void hit(LivingEntity e, Mob by, float a) { e.m_6469_(by == null ? level.m_269111_().m_269425_() : level.m_269111_().mobAttack(by), a); }
    /**
     * The newest entity is the last one in getEntities, which tests read right after something
     * appears.
     */
    Entity last() { var l = level.getEntities(); return l.get(l.size() - 1); }
    long sounds(Object s) { return level.sounds.stream().filter(x -> x.sound() == s).count(); }
    /**
     * Unlike ClientTest.at, d * 24000 has no minus one.
     */
    void day(int d) { level.setDayTime(d * 24000L); }
    static String name(Entity e) { return e.m_7770_().getString(); }
    static int chatCount(ServerPlayer p, String s) { return frequency(strings(p.chat), s); }
    static int timer(Entity e) { return e.getPersistentData().m_128451_("infection_timer"); }
    static <T extends Entity> T flag(T e, String f) { e.getPersistentData().m_128379_(f, true); return e; }
    static void infect(Entity e, int t) { flag(e, "is_infected").getPersistentData().m_128405_("infection_timer", t); }
    /**
     * Each sent packet is cast as a title or subtitle; any other packet type would throw
     * ClassCastException.
     */
    static List<String> sent(ServerPlayer p) { return p.f_8906_.sent.stream().map(x -> (x instanceof ClientboundSetTitleTextPacket t ? t.text() : ((ClientboundSetSubtitleTextPacket) x).text()).getString()).toList(); }
    @Test void cobaltCommandOpsOnlyNotConsole() throws Exception {
        // Permission level 2 runs the command and causes exactly one explosion, level 1 is
        // refused, and a level-4 source with no player fails with the player-required message.
        worldDay = 30;
        var p = join(); var d = server.getCommands().getDispatcher(); var s = new CommandSourceStack(p, 2);
        d.execute("cobalt", s);
        assertEquals(List.of("COBALT STRIKE AUTHORIZED", 1), List.of(strings(s.replies).get(0), level.explosions.size()));
        assertThrows(CommandSyntaxException.class, () -> d.execute("cobalt", new CommandSourceStack(p, 1)));
        assertEquals("A player is required to run this command here", assertThrows(CommandSyntaxException.class, () -> d.execute("cobalt", new CommandSourceStack(null, 4))).getMessage());
    }
    @Test void dayCountAndStopTagWins() {
        // From time 47998 one tick gives worldDay 2, and the next, reaching 48000, gives 3.
        var p = join(); level.setDayTime(47998); tick(1);
        int d = worldDay; tick(1);
        assertEquals(List.of(2, 3), List.of(d, worldDay));
        // With both tags present, stop_cobalt wins and sets the override; once stop_cobalt is
        // removed, start_cobalt alone clears it.
        p.m_19880_().addAll(List.of("stop_cobalt", "start_cobalt")); tick(1);
        assertTrue(manualOverride);
        p.m_19880_().remove("stop_cobalt"); tick(1);
        assertFalse(manualOverride);
    }
    @Test void cobaltDayStrikesEvery80Ticks() {
        // Cobalt is active after day(29), yet 79 ticks bring no strike; the 80th brings one of
        // radius 12 with fire at y -64 and two particle bursts of 300 and 20. day(30) then ends
        // the cobalt state.
        join(); day(29); tick(79);
        assertTrue(isCobaltActive && level.explosions.isEmpty());
        tick(1); var e = level.explosions.get(0);
        assertEquals(List.of(12f, true, "BLOCK", -64.0, 300, 20), List.of(e.radius(), e.fire(), e.interaction().name(), e.y(), level.particles.get(0).count(), level.particles.get(1).count()));
        day(30); tick(1);
        assertFalse(isCobaltActive);
    }
    @Test void managerStrikesUntaggedPlayers() {
        add(900, 0).m_19880_().add("stop_cobalt");
        join().m_19880_().add("start_cobalt");
        // After 80 ticks there are two explosions: one for the far player at x 900 tagged
        // stop_cobalt, one for the player tagged start_cobalt.
        day(29); tick(80);
        assertEquals(2, level.explosions.size());
    }
    @Test void falloutSparesFullHazmat() {
        var p = join(); var h = join(); var it = List.of(HAZMAT_BOOTS, HAZMAT_LEGS, HAZMAT_CHEST, HAZMAT_HELMET);
        // values()[i + 2] walks the slots from feet to head: p gets the three lower pieces, and h
        // also gets the helmet.
        for (int i = 0; i < 4; i++) for (var x : i < 3 ? List.of(p, h) : List.of(h)) x.m_8061_(EquipmentSlot.values()[i + 2], new ItemStack(it.get(i).get()));
        day(29); tick(100);
        assertEquals(List.of("WARNING: CRITICAL RADIATION LEVELS"), strings(p.actionBar));
        // After 100 ticks the partial set gives p the action bar warning and two effects of 120
        // ticks each, while the full set leaves h with no warning.
        assertEquals(List.of(120, 120, 0), List.of(p.getEffect(f_19615_).getDuration(), p.getEffect(f_19604_).getDuration(), h.actionBar.size()));
    }
    @Test void neganCallsFromDay50() {
        var p = join(); day(48); tick(1200); day(49); tick(1200);
        var c = p.chat.get(1);
        assertEquals(List.of(2, "Negan: Little pig, little pig... Let me in!", DARK_RED.getColor(), 1L), List.of(p.chat.size(), c.getString(), c.getStyle().color(), sounds(f_11687_)));
    }
    @Test void biteInfectsOnceAnyRoll() {
        var z = zom(2, 0);
        for (double r : new double[] {0.1, 0.9}) {
            // For both rolls, 0.1 and 0.9, the first bite sets the timer to 1000; a second bite
            // five ticks later neither resets it (995) nor repeats the message, while a bite after
            // the advanced syringe's cure restarts it at 1000 with a second message.
            var p = add(0, r); hit(p, z, 1);
            int t = timer(p); tick(5); hit(p, z, 1);
            assertEquals(List.of(1000, 995, 1, RED.getColor()), List.of(t, timer(p), chatCount(p, "A Walker has broken the skin. You have 50 seconds!"), p.chat.get(1).getStyle().color()));
            ItemsTest.use(p, MedicalRegistry.SYRINGE_ADVANCED.get()); hit(p, z, 1);
            assertEquals(List.of(1000, 2), List.of(timer(p), chatCount(p, "A Walker has broken the skin. You have 50 seconds!")));
        }
    }
    @Test void countdownWarnsAt500KillsAt0() {
        // From 502, one tick gives 501, and the 25s warning appears once as the timer passes 500,
        // which is 25 seconds at 20 ticks per second.
        var p = join(); infect(p, 502); tick(1);
        int t = timer(p); tick(2);
        assertEquals(List.of(501, 1), List.of(t, chatCount(p, "Your blood feels cold... (25s left)")));
        // From 2 the player is still alive after one tick and dead after the next, with
        // is_infected cleared.
        infect(p, 2); tick(1);
        boolean a = p.isDeadOrDying(); tick(1);
        assertTrue(!a && p.isDeadOrDying() && !p.getPersistentData().m_128471_("is_infected"));
    }
    @Test void hitSoundsQuarterRollInfects() {
        // Roll 0.24 infects and 0.25 does not; each of the three hits plays f_11668_, and p hears
        // f_12616_ only once despite two hits.
        var z = zom(2, 0); var p = add(0, 0.24); var q = add(0, 0.25);
        for (var x : List.of(p, p, q)) hit(x, z, 1);
        assertEquals(List.of(3L, 1, 0), List.of(sounds(f_11668_), frequency(p.sounds, f_12616_), frequency(q.sounds, f_12616_)));
    }
    @Test void infectionPulsesEvery60Ticks() {
        // Health stays at 20 for 59 ticks and drops to 19 on the 60th, when the effects of 100 and
        // 341 ticks and the action bar warning appear.
        var p = join(); infect(p, 5000); tick(59);
        float h = p.getHealth(); tick(1);
        assertEquals(List.of(20f, 19f, 100, 341, "§4§l\u26a0 VIRUS SPREADING \u26a0"), List.of(h, p.getHealth(), p.getEffect(f_19612_).getDuration(), p.getEffect(f_19604_).getDuration(), strings(p.actionBar).get(0)));
    }
    @Test void dayTitleOncePerDay() {
        // The third and fourth packets sent are the date title and the Day 1000 subtitle; one more
        // tick brings the total to six and plays f_11860_ a second time.
        var p = join(); level.setDayTime(1000 * 24000 - 2); tick(2);
        assertEquals(List.of("§f§lAPRIL 14, 2013", "§7Day 1000"), sent(p).subList(2, 4));
        tick(1);
        assertEquals(List.of(6, 2), List.of(sent(p).size(), frequency(p.sounds, f_11860_)));
    }
    @Test void walkerBloaterScreamerSpawns() {
        // Fixed rolls pick the variant: 0.049 gives a Bloater with 60 health, 0.05 a Screamer, and
        // 0.15 a visible Walker whose first goal, at priority 1, is BreakDoorGoal.
        var w = spawn(f_20501_, 0.15); var b = spawn(f_20501_, 0.049); var s = spawn(f_20501_, 0.05);
        var g = w.f_21345_.getAvailableGoals().get(0);
        assertEquals(List.of("§7Walker", "§2§lBloater", "§e§lScreamer", 60f, 60f, 1000000, true, 1, true), List.of(name(w), name(b), name(s), b.getMaxHealth(), b.getHealth(), s.getEffect(f_19619_).getDuration(), w.isCustomNameVisible(), g.getPriority(), g.getGoal() instanceof BreakDoorGoal));
    }
    @Test void huntingZombieBreaksGlass() {
        // Only the zombie with a target breaks blocks: f_50185_ goes on the first tick with one
        // f_11983_ sound, and a fresh f_50058_ holds for 19 ticks and breaks on the 20th, while
        // the idle zombie's block stays.
        zom(5, 5).setTarget(join()); zom(-5, -5);
        put(5, 65, 6, f_50185_); put(-5, 65, -4, f_50058_); tick(1);
        assertEquals(List.of(AIR, 1L), List.of(at(5, 65, 6), sounds(f_11983_)));
        put(5, 65, 6, f_50058_); tick(19);
        var g = at(5, 65, 6); tick(1);
        assertEquals(List.of(f_50058_, AIR, f_50058_), List.of(g, at(5, 65, 6), at(-5, 65, -4)));
    }
    @Test void nearZombiesBreakDoors() {
        // The door next to the zombie at (3, 3) survives 59 ticks and breaks on the 60th, while
        // the one by the zombie at x 30 stays.
        join(); zom(3, 3); zom(30, 0); put(3, 65, 4, OAK_DOOR); put(30, 65, 1, OAK_DOOR); tick(59);
        var d = at(3, 65, 4); tick(1);
        assertEquals(List.of(OAK_DOOR, AIR, OAK_DOOR), List.of(d, at(3, 65, 4), at(30, 65, 1)));
    }
    @Test void factionNamesAndNegan() {
        var v = spawn(VILLAGER, 0);
        // The villager's entry is added first, then up to 500 vindicator spawns with roll 0 run
        // until three distinct strings are seen; only the Negan variant holds an item, named
        // Lucille.
        var seen = new HashSet<>(Set.of(name(v) + v.isCustomNameVisible()));
        for (int i = 0; i < 500 && seen.size() < 3; i++) {
            var m = spawn(VINDICATOR, 0); var l = m.m_6844_(MAINHAND);
            seen.add(name(m) + (l.m_41619_() ? "" : l.getHoverName().getString() + l.m_150930_(Items.f_42423_)));
        }
        assertEquals(Set.of("§bAlexandria Survivortrue", "§6The Saviors", "§4Negan§4§lLucilletrue"), seen);
    }
    @Test void headshotTenfoldElseFifth() {
        // A mob hit of 1 takes 10 off the zombie's 20 health, while a non-mob hit of 5 takes 1:
        // tenfold against a fifth.
        var z = zom(0, 0); hit(z, zom(1, 0), 1);
        float h = z.getHealth(); hit(z, null, 5);
        assertEquals(List.of(10f, 9f), List.of(h, z.getHealth()));
    }
    @Test void filterDeniesFourMobs() {
        // Each of the four types is cancelled with DENY and removed, while a zombie, a type
        // registered under another mod's namespace and a skeleton flagged is_savior still spawn.
        for (var t : List.of(CREEPER, SKELETON, SPIDER, ENDERMAN)) {
            var e = new MobSpawnEvent.FinalizeSpawn(t.m_20615_(level), level, NATURAL);
            MinecraftForge.EVENT_BUS.post(e);
            assertTrue(e.isSpawnCancelled() && e.getResult() == Event.Result.DENY && e.getEntity().isRemoved());
        }
        var a = ForgeRegistries.vanilla(ForgeRegistries.ENTITY_TYPES, "alexsmobs:a", new EntityType<Creeper>(Creeper::new));
        for (Mob m : List.of(f_20501_.m_20615_(level), a.m_20615_(level), flag(SKELETON.m_20615_(level), "is_savior"))) assertTrue(level.spawnMob(m, NATURAL));
    }
    @Test void neganBossesFromDay50WithKit() {
        var p = join(); var seen = new HashSet<String>();
        for (int i = 0; i < 200 && seen.size() < 3; i++) {
            // The first pass with day(49) adds nothing, so the last entity is still the player at
            // x + z 1.0; later passes spawn at x + z 21.0 either Negan holding Lucille or a savior
            // without it, both silent, persistent and with no main-hand drop.
            day(i == 0 ? 49 : 50); p.f_19797_ = 2399; tick(1);
            var e = last(); var d = e.getPersistentData();
            seen.add(d.m_128471_("is_negan") + " " + d.m_128471_("is_savior") + " " + (e.m_20185_() + e.m_20189_()) + " "
                    + (e instanceof Mob m && e.isSilent() && m.isPersistenceRequired() && m.getEquipmentDropChance(MAINHAND) == 0 ? m.m_6844_(MAINHAND).m_150930_(MedicalRegistry.LUCILLE.get()) : "-"));
        }
        assertEquals(Set.of("false false 1.0 -", "true false 21.0 true", "false true 21.0 false"), seen);
    }
    @Test void outbreakStoryTitlesRadioDirt() {
        var a = add(0.5, 0.3); var b = add(20.5, 0); put(20, 70, 0, STONE); put(0, 63, 0, f_50440_);
        // Posting the join event for a, whose rolls return 0.3, gives the 2010 backstory line.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(a, level));
        assertEquals(List.of("§7[2010] Before the world fell, you were §fa High School History Teacher."), strings(a.chat));
        // With level rolls of 0.5, crossing into day 400 sends a the year title once; b, under
        // stone at y 70, gets the radio line instead, and the block at (0, 63, 0) becomes
        // f_50493_. A second ServerLevel ticked over the same boundary must add nothing.
        level.f_46441_ = fixed(0.5); level.setDayTime(400 * 24000 - 1); tick(1);
        var nether = new ServerLevel(server); nether.setDayTime(400 * 24000 - 1); nether.tick();
        var y = "§4Year 1, Month 1, Day 5";
        assertEquals(List.of(1, 1, 0, f_50493_), List.of(frequency(sent(a), y), chatCount(b, "§8[Radio Static] Surface bombardment detected... Stay low."), frequency(sent(b), y), at(0, 63, 0)));
    }
    @Test void deadPlayerRisesAsWalker() {
        // A non-mob hit of 100 kills, and the walker that replaces the player keeps its x, z and
        // both m_7678_ angles, 90 and 10.
        var p = join(); p.m_7678_(3, 64, 4, 90, 10); hit(p, null, 100);
        var z = last();
        assertEquals(List.of("Survivor (Walker)", 3.0, 4.0, 90f, 10f), List.of(name(z), z.m_20185_(), z.m_20189_(), z.m_146908_(), z.m_146909_()));
    }
    @Test void breakDrawsZombiesWithin32() {
        // Breaking the block draws the zombie at distance 32, whose navigation targets the block
        // at speed 1.2, but not the one at 34.
        var p = join(); var n = zom(32, 0); var f = zom(34, 0); put(0, 63, 0, STONE);
        p.destroyBlock(new BlockPos(0, 63, 0));
        assertEquals(Arrays.asList(new Vec3(0, 63, 0), 1.2, null), Arrays.asList(n.m_21573_().target, n.m_21573_().speed, f.m_21573_().target));
    }
    @Test void deadVillagerRisesAsWalker() {
        // Unlike the player case, a villager's walker has the plain name Walker, with the name not
        // shown.
        var v = VILLAGER.m_20615_(level); v.m_7678_(7, 64, 8, 45, 0); level.m_7967_(v); hit(v, null, 100);
        var z = last();
        assertEquals(List.of("Walker", false, 7.0, 8.0, 45f), List.of(name(z), z.isCustomNameVisible(), z.m_20185_(), z.m_20189_(), z.m_146908_()));
    }
    @Test void rareRollCoarsensGrass() {
        join(); put(-10, 63, -10, f_50440_); int[] rolls = {0};
        // rolls counts the calls with bound 1000 and returns 0 on the first and 1 on the next: the
        // first tick's 0 turns f_50440_ into f_50546_, the second tick's 1 leaves the replaced
        // block alone, and exactly two such rolls happen.
        level.f_46441_ = new RandomSource() { public double m_188500_() { return 0; } public float m_188501_() { return 0; } public int m_188503_(int b) { return b == 1000 ? rolls[0]++ : 0; } };
        tick(1); var b = at(-10, 63, -10); put(-10, 63, -10, f_50440_); tick(1);
        assertEquals(List.of(f_50546_, f_50440_, 2), List.of(b, at(-10, 63, -10), rolls[0]));
    }
    @Test void nightWhistleOn8PercentRoll() {
        // Over 800 ticks from time 18000, roll 0.07 whistles and 0.08 does not, adding one chat
        // line to a and one whistle sound in the level.
        level.setDayTime(18000); var a = add(0, 0.07); var b = add(5, 0.08); tick(800);
        assertEquals(List.of(2, 1, 1L, "§7[Whistle] ...Little pig, little pig, let me in."), List.of(a.chat.size(), b.chat.size(), sounds(ZombieNightBuffs.NEGAN_WHISTLE), a.chat.get(1).getString()));
    }
    @Test void daylightPutsOutZombieFire() {
        level.setDayTime(6000); var o = zom(0, 0); var r = zom(5, 5); put(5, 70, 5, STONE);
        for (int i = 0; i < 3; i++) {
            // o, under open sky, and r, under stone, get 100 fire ticks before each tick: in clear
            // daytime o's fire goes out, while rain on the second pass and night on the third
            // leave it burning, and r's fire always stays.
            o.setRemainingFireTicks(100); r.setRemainingFireTicks(100); tick(1);
            assertEquals(List.of(i == 0 ? 0 : 100, 100), List.of(o.getRemainingFireTicks(), r.getRemainingFireTicks()));
            level.raining = i == 0; if (i == 1) level.setDayTime(18000);
        }
    }
}
