// Stand-in for Minecraft 1.20.1's text style: colour, bold, italic; null means unset.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * The colour is a bare RGB Integer in this stub, unlike the game's Style, which keeps a TextColor.
 */
public record Style(Integer color, Boolean bold, Boolean italic) {
    public static final Style f_131099_ = new Style(null, null, null);

    public Style m_131136_(Boolean value) { return new Style(color, value, italic); }
    public Style m_131155_(Boolean value) { return new Style(color, bold, value); }
    public Style m_178520_(int rgb) { return new Style(rgb, bold, italic); }
    public Style applyFormat(ChatFormatting format) { return new Style(format.getColor(), bold, italic); }
    public Style applyTo(Style base) {
        return new Style(color != null ? color : base.color, bold != null ? bold : base.bold, italic != null ? italic : base.italic);
    }
}
