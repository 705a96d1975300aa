/*
 * Pairs a setting name with a changeable boxed value. toString renders it as name: value, for
 * example Difficulty: 2.
 */
package unnamed;

/**
 * One numeric game setting (difficulty, speed level, screen size...), changed by the options.
 */
public final class ConfigValue {
    private final String name;
    private Integer value;

    public ConfigValue(String name, int value) {
        this.name = name;
        this.value = Integer.valueOf(value);
    }

    public Integer getValue() {
        return value;
    }

    /**
     * Accepts null, and toString then prints name: null.
     */
    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
