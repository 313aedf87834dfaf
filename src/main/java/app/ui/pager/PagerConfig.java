/*
 * Builds default PageSettings, shares that same instance with a ConfigHolder, and creates an empty
 * CompositePageTransformer.
 */
package app.ui.pager;

import androidx.viewpager2.widget.CompositePageTransformer;

public class PagerConfig {

    public PageSettings config = new PageSettings() ;

    public final ConfigHolder configHolder;

    public final CompositePageTransformer pageTransformer;

    public PagerConfig() {
        configHolder = new ConfigHolder(config);

        pageTransformer = new CompositePageTransformer();
    }

    /**
     * Recreates the settings lazily if the field was nulled. The holder keeps the old instance.
     */
    public PageSettings getConfig(){
        if (config == null) {
            config = new PageSettings();
        }
        return config;
    }
}
