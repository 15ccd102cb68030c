/*
 * Switches the fragment shown in one container view of a host activity. Each added fragment is
 * tagged with its class name, so a later request for the same class finds it and shows it again
 * instead of building a new one. The open methods hide whatever is showing, add or show the
 * target, then commit with state loss allowed and run the pending transactions at once, so the
 * change is applied before they return. Missing instances are built by reflection through the
 * activity's class loader. The animated variants also push their transaction onto the back stack
 * under the class name.
 */
package com.vallato.framework.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallato.framework.R;
import com.elvishew.xlog.XLog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class FragmentNavigation {

    private final String TAG = FragmentNavigation.class.getSimpleName();

    private FragmentActivity activity;
    /**
     * Only openFragment(Class, Bundle) reads and writes this field; the other open methods ask the
     * manager which fragment is visible instead.
     */
    private Fragment currentFragment;
    private FragmentManager mFragmentManager;
    /**
     * Used by getFragment to resolve class names into fragment classes.
     */
    private ClassLoader classLoader;
    /**
     * Id of the container view that every added or replaced fragment is placed into.
     */
    private int body;

    /**
     * Takes the activity's class loader and support fragment manager once; no shown code reassigns
     * them afterwards.
     */
    public FragmentNavigation(FragmentActivity activity,int body) {
        this.activity = activity;
        this.body = body;
        this.classLoader = activity.getClassLoader();
        this.mFragmentManager = activity.getSupportFragmentManager();
    }

    public static FragmentNavigation newInstance(FragmentActivity activity,int body){
        return new FragmentNavigation(activity, body);
    }

    /**
     * Resolves the name with FragmentFactory.loadFragmentClass and calls the public no-argument
     * constructor. A class without one, or a constructor that throws, is logged and gives null.
     */
    private Fragment getFragment(String fragmentClassName){
        Class<? extends Fragment> fragmentClass = FragmentFactory.loadFragmentClass(classLoader, fragmentClassName);
        if (fragmentClass != null) {
            try {
                return fragmentClass.getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                XLog.e(e.getMessage());
            }
        }
        return null;
    }

    /**
     * Looks up an earlier instance by its class-name tag. A found instance is only shown again, so
     * the bundle is applied only when a new instance is built.
     */
    public void openFragment(Class<? extends Fragment> fragmentClass, Bundle bundle) {
        // Returns without change when the manager is missing or destroyed.
        if(mFragmentManager == null || mFragmentManager.isDestroyed()){
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction().setReorderingAllowed(true);
        Fragment existingFragment = mFragmentManager.findFragmentByTag(fragmentClass.getName());
        if(currentFragment != null){
            // Hiding rather than removing keeps the old fragment and its state, so showing it
            // again later is cheap.
            transaction.hide(currentFragment);
        }
        if (existingFragment == null) {
            existingFragment = getFragment(fragmentClass.getName());
            existingFragment.setArguments(bundle);
            transaction.add(body, existingFragment, fragmentClass.getName());
        } else {
            transaction.show(existingFragment);
        }
        // Commits even after the activity has saved its state, at the cost that this change may be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        // Runs the commit now, so the tag lookups and visibility checks in the next call see the
        // new state.
        mFragmentManager.executePendingTransactions();
        currentFragment = existingFragment;
    }

    /**
     * The supplied instance is used only when no fragment with its class-name tag exists.
     * Otherwise the existing one is shown and the argument is dropped.
     */
    public void openFragment(Fragment fragment) {
        if(mFragmentManager == null || mFragmentManager.isDestroyed()){
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction().setReorderingAllowed(true);
        Fragment existingFragment = getCurrentFragment();
        if(existingFragment != null){
            transaction.hide(existingFragment);
        }
        Fragment netFragment = mFragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (netFragment == null) {
            transaction.add(body, fragment,fragment.getClass().getName());
        } else {
            transaction.show(netFragment);
        }
        transaction.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    /**
     * Same lookup as openFragment(Class, Bundle), but the transaction goes onto the back stack
     * under the class name, so popping it undoes the hide and the add.
     */
    public void openFragmentAnimator(Class<? extends Fragment> fragmentClass, Bundle bundle){
        if(mFragmentManager == null || mFragmentManager.isDestroyed()){
            return;
        }
        // The four animations are enter, exit, pop enter and pop exit; the last two play when the
        // back stack is popped.
        FragmentTransaction transaction = mFragmentManager.beginTransaction()
                .setReorderingAllowed(true).addToBackStack(fragmentClass.getName()).setCustomAnimations(
                        R.anim.push_left_in,
                        R.anim.push_left_out,
                        R.anim.push_right_in,
                        R.anim.push_right_out);
        Fragment existingFragment = mFragmentManager.findFragmentByTag(fragmentClass.getName());
        // This local shadows the field, so the field is left unchanged here.
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment != null){
            transaction.hide(currentFragment);
        }
        if (existingFragment == null) {
            existingFragment = getFragment(fragmentClass.getName());
            existingFragment.setArguments(bundle);
            transaction.add(body, existingFragment, fragmentClass.getName());
        } else {
            transaction.show(existingFragment);
        }
        transaction.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    public void openAnimatorFragment(Class<? extends Fragment> fragmentClass, Bundle bundle){
        if(mFragmentManager == null || mFragmentManager.isDestroyed()){
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction()
                .setReorderingAllowed(true).addToBackStack(fragmentClass.getName()).setCustomAnimations(
                        R.anim.push_left_in,
                        R.anim.push_left_out,
                        R.anim.push_right_in,
                        R.anim.push_right_out);
        Fragment existingFragment = mFragmentManager.findFragmentByTag(fragmentClass.getName());
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment != null){
            transaction.hide(currentFragment);
        }
        if (existingFragment == null) {
            existingFragment = getFragment(fragmentClass.getName());
            // When construction gives null, the transaction still hides the current fragment and
            // is pushed to the back stack, with nothing added.
            if(existingFragment != null){
                existingFragment.setArguments(bundle);
                transaction.add(body, existingFragment, fragmentClass.getName());
            }
        } else {
            transaction.show(existingFragment);
        }
        transaction.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    /**
     * Adds the given instance without any tag lookup. Opening the same class twice therefore
     * leaves two fragments that share one tag.
     */
    public void openAnimatorFragment(Fragment fragment){
        if(mFragmentManager == null || mFragmentManager.isDestroyed()){
            return;
        }
        String fragmentClassName = fragment.getClass().getName();
        FragmentTransaction transaction = mFragmentManager.beginTransaction()
                .setReorderingAllowed(true).addToBackStack(fragmentClassName).setCustomAnimations(
                        R.anim.push_left_in,
                        R.anim.push_left_out,
                        R.anim.push_right_in,
                        R.anim.push_right_out);
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment != null){
            transaction.hide(currentFragment);
        }
        transaction.add(body, fragment, fragmentClassName);
        transaction.commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    /**
     * Does not use the back stack. replace removes every fragment in the container before adding
     * the target, so the previous screen cannot be shown again.
     */
    public void openReplaceFragment(Class<? extends Fragment> fragmentClass,Bundle arg){
        if(mFragmentManager == null || mFragmentManager.isDestroyed()){
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction().setReorderingAllowed(true)
                .setCustomAnimations(
                        R.anim.push_left_in,
                        R.anim.push_left_out,
                        R.anim.push_right_in,
                        R.anim.push_right_out);
        Fragment netFragment = mFragmentManager.findFragmentByTag(fragmentClass.getName());
        Fragment currentFragment = getCurrentFragment();
        if(currentFragment != null){
            mFragmentManager.getFragments().clear();
            transaction.remove(currentFragment);
        }
        if (netFragment == null) {
            netFragment = getFragment(fragmentClass.getName());
            // Arguments are set only on a newly built instance, and only when arg is not null.
            if(arg != null){
                netFragment.setArguments(arg);
            }
        }
        transaction.replace(body,netFragment,fragmentClass.getName()).commitAllowingStateLoss();
        mFragmentManager.executePendingTransactions();
    }

    /**
     * Returns the first fragment in the manager's list that is visible, meaning added, not hidden
     * and with its view shown. Returns null when none is visible.
     */
    public Fragment getCurrentFragment(){
        Collection<Fragment> fragments = mFragmentManager.getFragments();
        Iterator<Fragment> iterator = fragments.iterator();
        while (iterator.hasNext()){
            Fragment fragment = iterator.next();
            if(fragment != null){
                if(fragment.isVisible()){
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * For each non-null fragment, commits its own remove transaction and asks for one back stack
     * pop. Both run asynchronously. For example, three fragments give three removes and three pop
     * requests.
     */
    public void remove(){
        List<Fragment> fragments = mFragmentManager.getFragments();
        if(fragments != null){
            for (Fragment fragment : fragments){
                if(fragment == null){
                    continue;
                }
                mFragmentManager.beginTransaction().remove(fragment).commit();
                mFragmentManager.popBackStack();
            }
        }
    }
}
