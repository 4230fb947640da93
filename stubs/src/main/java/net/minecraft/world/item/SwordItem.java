// Stand-in for Minecraft 1.20.1's sword: its tier, damage and speed.
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final Tier tier;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(properties); this.tier = tier; }
    public Tier getTier() { return tier; }
}
