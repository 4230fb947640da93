// Stand-in for Minecraft 1.20.1's attribute value on an entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void m_22100_(double value) { baseValue = value; }
    public double getValue() { return baseValue; }
}
