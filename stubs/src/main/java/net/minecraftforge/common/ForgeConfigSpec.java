// Stand-in for Forge 47's config spec: sections of commented values, written and read as TOML.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public String write() {
        StringBuilder toml = new StringBuilder();
        String section = "";
        for (ConfigValue<?> value : values) {
            if (!value.section.equals(section)) toml.append("\n[\"").append(section = value.section).append("\"]\n");
            if (value.comment != null) toml.append("\t#").append(value.comment).append('\n');
            toml.append("\t").append(value.name).append(" = ").append(value.get()).append('\n');
        }
        return toml.toString().stripLeading();
    }

    public void read(List<String> lines) {
        String section = "";
        for (String line : lines) {
            String t = line.trim();
            if (t.startsWith("[")) section = t.replaceAll("[\\[\\]\"]", "");
            else if (!t.startsWith("#") && t.contains("=")) {
                String name = t.substring(0, t.indexOf('=')).trim(), raw = t.substring(t.indexOf('=') + 1).trim();
                for (ConfigValue<?> value : values) if (value.section.equals(section) && value.name.equals(name)) value.parse(raw);
            }
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        private String comment;

        /**
         * Takes no pending comment, so it lands on the next value, where Forge gives it to the
         * section.
         */
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public Builder comment(String text) { comment = text; return this; }
        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(String.join(".", path), name, comment, defaultValue);
            comment = null;
            values.add(value);
            return value;
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public abstract static class ConfigValue<T> {
        final String section, name, comment;
        T value;

        ConfigValue(String section, String name, String comment, T defaultValue) { this.section = section; this.name = name; this.comment = comment; value = defaultValue; }
        public T get() { return value; }
        abstract void parse(String raw);
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String section, String name, String comment, boolean defaultValue) { super(section, name, comment, defaultValue); }
        /**
         * Any text other than true, in any case, reads as false, where Forge resets a value of the
         * wrong type to its default.
         */
        @Override void parse(String raw) { value = Boolean.parseBoolean(raw); }
    }
}
