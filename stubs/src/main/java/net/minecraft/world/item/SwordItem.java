// Stand-in for Minecraft 1.20.1's sword.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) { super(properties); }
}
