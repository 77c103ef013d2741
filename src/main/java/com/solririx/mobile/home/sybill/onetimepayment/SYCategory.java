package com.solririx.mobile.home.sybill.onetimepayment;

import com.evvalio.it.bean.bean.request.dt.CategoryDT;
import com.solririx.mobile.R;

/**
 * Lists the biller categories passed under "categoryList" and returns the tapped one.
 */
public class SYCategory extends DescriptionPicker<CategoryDT> {

    public SYCategory() {
        super(R.layout.sy_category, R.string.category_page_title, "categoryList", CategoryDT.class,
                CategoryDT::getCategoryCode, CategoryDT::getCategoryDesc);
    }
}
