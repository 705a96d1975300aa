/*
 * A single shared instance whose getLanguageSuffix returns the same constant on every call.
 */
package unnamed;

/**
 * The language part of image names: empty, the images carry no text.
 */
public final class LocaleSettings {
    private static final LocaleSettings instance = new LocaleSettings();

    public static LocaleSettings getInstance() {
        return instance;
    }

    public String getLanguageSuffix() {
        return "";
    }
}
