/*
 * Hosts any fragment class. The static starters put the fragment class, and optionally a
 * Serializable payload, into the intent. init reads the class back and opens it through the
 * navigation helper, with the intent extras as its arguments.
 */
package com.dalnevik.commons.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vallato.framework.utils.IntentUtils;
import com.dalnevik.commons.R;
import com.dalnevik.commons.databinding.ActivityFragmentBinding;

import java.io.Serializable;

/**
 * 片段活动。
 */
public class FragmentActivity extends BaseActivity<ActivityFragmentBinding> {

    public static void startActivity(Context context, Class<Fragment> classs) {
        Intent intent = new Intent(context, FragmentActivity.class);
        // Class implements Serializable, so putExtra stores it as a serializable extra, and init
        // reads it back with getSerializableExtra.
        intent.putExtra("CLASS", classs);
        IntentUtils.startActivityLeft(context, intent);
    }

    public static void startActivity(Context context, Class<Fragment> classs, Serializable serializable) {
        Intent intent = new Intent(context, FragmentActivity.class);
        intent.putExtra("CLASS", classs);
        intent.putExtra("SERIALIZABLE", serializable);
        IntentUtils.startActivityLeft(context, intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void init() {
        if (getIntent().hasExtra("CLASS")) {
            Class<? extends Fragment> toClass = (Class<? extends Fragment>) getIntent().getSerializableExtra("CLASS");
            // A null class, for example one stored as null, opens no fragment.
            if (toClass!=null) {
                // The fragment gets the SERIALIZABLE extra in its arguments, under that key (no arguments when absent).
                navigation.openFragment(toClass, getIntent().hasExtra("SERIALIZABLE") ? getIntent().getExtras() : null);
            }
        }
    }

}
