/*
 * Shows a partial-shadow popup listing the strings passed to the constructor. The items are stored
 * at construction and bound to a LoanSelectAdapter-backed RecyclerView only in onCreate, inside
 * the layout given by getImplLayoutId. Dismissal is logged.
 */
package com.ralrino.yihuan.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.adapter.LoanSelectAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    /**
     * Held by reference and read only in onCreate.
     */
    private List<String> items;
    Context context;

    public CustomPartShadowPopupView(Context context, List<String> items) {
        super(context);
        this.items = items;
        this.context=context;
    }

    // Fills the popup's list with the given items.
   @Override
   protected void onCreate(){
        super.onCreate();
        RecyclerView rv_pop_loan_all_item = findViewById(R.id.rv_pop_loan_all_item);
        LoanSelectAdapter loanSelectAdapter = new LoanSelectAdapter(R.layout.item_loan_select);
        // The adapter is attached before data is set, and a LinearLayoutManager, vertical by
        // default, is added so the RecyclerView can lay out its rows.
        rv_pop_loan_all_item.setAdapter(loanSelectAdapter);
       rv_pop_loan_all_item.setLayoutManager(new LinearLayoutManager(context));
       loanSelectAdapter.setNewData(items);
   }

    @Override
    protected void onShow() {
        super.onShow();

    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag","CustomPartShadowPopupView onDismiss");

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_loan_all;
    }




}
