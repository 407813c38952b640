// Stand-in for Forge's ForgeConfigSpec: values with defaults, comments and ranges, bound to a NightConfig config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Writes the default and comment of each missing value, bounds each value out of its range, and saves. */
    public void setConfig(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            value.config = config;
            Object read = config.get(value.path);
            Object corrected = value.correct(read);
            if (!corrected.equals(read)) config.set(value.path, corrected);
            config.setComment(value.path, value.comment);
        }
        if (config instanceof FileConfig file) file.save();
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String... comment) {
            this.comment = " " + String.join("\n ", comment);
            return this;
        }

        /**
         * Unlike Forge, which adds a "Range:" line to the comment, this writes only the builder's
         * comment.
         */
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return define(new DoubleValue(), name, defaultValue, min, max, Number::doubleValue);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(), name, defaultValue, min, max, Number::intValue);
        }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V define(V value, String name, T defaultValue, T min, T max, Function<Number, T> of) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            value.of = of;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        List<String> path;
        T defaultValue, min, max;
        Function<Number, T> of;
        String comment;
        CommentedConfig config;

        private T correct(Object read) {
            if (!(read instanceof Number number)) return defaultValue;
            T value = of.apply(number);
            return value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
        }

        /**
         * Before setConfig, config is null and this throws NullPointerException; Forge throws
         * IllegalStateException there and caches values.
         */
        public T get() { return config.get(path); }
    }

    public static class DoubleValue extends ConfigValue<Double> { }

    public static class IntValue extends ConfigValue<Integer> { }

    public static class BooleanValue extends ConfigValue<Boolean> { }
}
