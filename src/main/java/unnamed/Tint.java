/*
 * Holds three boxed colour levels that only toString reads, and a null level prints as "null"
 * rather than failing.
 */
package unnamed;

/**
 * Red, green and blue levels of a car class.
 */
public final class Tint {
    private final Integer red;
    private final Integer green;
    private final Integer blue;

    public Tint(Integer red, Integer green, Integer blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public String toString() {
        return "Tint " + red + "," + green + "," + blue;
    }
}
