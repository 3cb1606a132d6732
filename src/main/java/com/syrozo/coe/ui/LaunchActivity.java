/*
 * Shows a three-page swipeable guide with a row of indicator radio buttons, then leaves for the
 * main or login screen. main builds one LaunchFragment and one inflated radio button per page.
 * Each button gets its page index as its id, so the page listener can check the matching button by
 * position. The enter text stays hidden until the last page is selected. Tapping it sets the
 * first-launch flag in AppConfig, picks the next screen from the login state and finishes this
 * activity.
 */
package com.syrozo.coe.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.adapter.CommonTabAdapter;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class LaunchActivity extends AbsActivity {
    ViewPager viewpager;
    TextView tvEnter;
    RadioGroup radiogroup;

    /**
     * Sets the number of guide fragments, indicator buttons and the offscreen limit;
     * LaunchFragment only has images for pages 0 to 2.
     */
    int PAGE_COUNT = 3;
    List<LaunchFragment> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void main(Bundle savedInstanceState) {
        viewpager=findViewById(R.id.viewpager);
        tvEnter=findViewById(R.id.tv_enter);
        radiogroup=findViewById(R.id.radiogroup);
        list = new ArrayList<>();
        for (int i = 0; i < PAGE_COUNT; i++) {
            list.add(LaunchFragment.getInstantce(i));
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_radio_button_guide_navi,null);
            // Ids 0 to PAGE_COUNT-1 equal the page positions, which radiogroup.check relies on in
            // onPageSelected.
            radioButton.setId(i);
            if (i==0){
                radioButton.setChecked(true);
            }
            radiogroup.addView(radioButton);
        }

        viewpager.setAdapter(new CommonTabAdapter(getSupportFragmentManager(),list,null));
        // A limit equal to the page count keeps every guide page created while swiping.
        viewpager.setOffscreenPageLimit(PAGE_COUNT);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 3 pages only position 2 shows the enter text, and swiping back
                // hides it again.
                if (position==PAGE_COUNT-1){
                    tvEnter.setVisibility(View.VISIBLE);
                }else {
                    tvEnter.setVisibility(View.GONE);
                }
                radiogroup.check(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.getInstance().setFirstLaunch(true);
                Intent intent;
                if (AppConfig.getInstance().isLogin()){
                    intent=new Intent(LaunchActivity.this, MainActivity.class);
                }else {
                    intent=new Intent(LaunchActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                // Finishing removes the guide from the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        });
    }
}
