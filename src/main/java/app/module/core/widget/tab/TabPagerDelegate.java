/*
 * Holds a DslTabLayout in a public final field set once by the constructor, and has no other state
 * or behaviour.
 */
package app.module.core.widget.tab;

import com.zenlavel.yunjiwan.widget.tablayout.DslTabLayout;

/**
 * 标签栏与分页的联动，持有所服务的 DslTabLayout。
 */
public class TabPagerDelegate {

    public final DslTabLayout tabLayout;

    public TabPagerDelegate(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }
}
