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
    private List<String> items;
    Context context;

    public CustomPartShadowPopupView(Context context, List<String> items) {
        super(context);
        this.items = items;
        this.context=context;
    }

    // Fills the popup's list with the given items.
   @Override
   protected void a(){
        super.a();
        RecyclerView rv_pop_loan_all_item = (RecyclerView)findViewById(R.id.rv_pop_loan_all_item);
        LoanSelectAdapter loanSelectAdapter = new LoanSelectAdapter(R.layout.item_loan_select);
        rv_pop_loan_all_item.setAdapter(loanSelectAdapter);
       rv_pop_loan_all_item.setLayoutManager(new LinearLayoutManager(context));
       loanSelectAdapter.setNewData(items);
   }

    @Override
    protected void b() {
        super.b();

    }
    @Override
    protected void c() {
        super.c();
        Log.e("tag","CustomPartShadowPopupView onDismiss");

    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_loan_all;
    }




}
