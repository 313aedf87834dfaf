/*
 * Holds a fixed reference to the one PageSettings passed to its constructor.
 */
package app.ui.pager;

public class ConfigHolder {
    public final PageSettings config;

    public ConfigHolder(PageSettings config) {
        this.config = config;
    }
}
