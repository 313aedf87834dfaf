/*
 * Pager adapter over an in-memory fragment list, with one page per fragment in the order added;
 * only the visible page may reach the resumed state.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a list of fragments, one page each, in the order they are added.
 */
public class FragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {

    public final List<F> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment) {
        fragments.add(fragment);
        // Notifying lets the pager pick up the new count, which adding to the public list directly
        // does not do.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // FragmentPagerAdapter asks for an item only when its fragment manager has no fragment yet
        // for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
