/*
 * Screen whose content is a TourismSearchView; initData creates a CollectDepository around the
 * activity's handler and calls getInfo, while the other hooks are empty.
 */
package com.dorrarex.life.main.activity;

import android.os.Bundle;
import android.view.View;

import com.dorrarex.life.depository.CollectDepository;
import com.dorrarex.life.main.view.TourismSearchView;
import com.sellario.AGUI.arch.AGUIBaseActivity;

public class TourismSearchActivity extends AGUIBaseActivity{


    private CollectDepository collectDepository;
    @Override
    public void initData() {

        // getHandler() is passed in so the repository is tied to this activity's handler; a repeat
        // initData call swaps in a new instance.
        collectDepository=new CollectDepository(getHandler());
        collectDepository.getInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setUseImmersionBar(true);
        super.onCreate(savedInstanceState);
        setContentView(new TourismSearchView(this));
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void widgetOnClick(View view) {

    }

    @Override
    public void onClickRetry() {

    }
}
