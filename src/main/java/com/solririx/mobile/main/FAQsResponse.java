/*
 * Shows one FAQ entry by reading the "question" and "answer" string extras set by FAQs into two
 * text views, under an image drawn by ResourceUtility.circleColor.
 */
package com.solririx.mobile.main;

import android.os.Bundle;
import android.widget.ImageView;

import com.solririx.mobile.R;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.ui.ITextView;

/**
 * Shows a selected FAQ question with its answer
 */
public class FAQsResponse extends MainTemplateMng {

    /**
     * FAQsResponse class constructor
     */
    public FAQsResponse() {
        super(R.layout.faq_response_activity, R.string.Page_title_FAQs);
    }

    /**
     * Activity callback
     * @param savedInstanceState state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView faqImage = findViewById(R.id.faqImage);
        ResourceUtility.circleColor(faqImage, R.drawable.img_faq);

        // getStringExtra returns null when an extra is absent, so a launch without these extras
        // passes null to setText.
        String qustion = getIntent().getStringExtra("question");
        String answer = getIntent().getStringExtra("answer");
        ITextView qustionTextView = findViewById(R.id.textviewQustion);
        qustionTextView.setText(qustion);

        ITextView answerTextView = findViewById(R.id.textviewAnswer);
        answerTextView.setText(answer);
    }
}
