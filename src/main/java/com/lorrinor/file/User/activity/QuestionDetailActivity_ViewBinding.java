/*
 * Binds QuestionDetailActivity's question header, answer list, answer input and error layout from
 * the given root view, and routes clicks on the back image and the answer button to
 * onViewClicked(View). Two layouts are looked up only to check that they exist with the right
 * type; the results are not stored. unbind reverses the field assignments and listeners. It uses
 * target as the cleared flag, so it can run only once.
 */
package com.lorrinor.file.User.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  public QuestionDetailActivity target;

  /**
   * Stored only so unbind can remove this view's click listener.
   */
  public View userQaDetailBackView;

  /**
   * Stored only so unbind can remove the answer button's click listener.
   */
  public View questionDetailAnswerBtnView;

  public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_qa_detail_back, "field 'userQaDetailBack' and method 'onViewClicked'");
    // The cast result is discarded; the call only checks that the back view is an ImageView.
    Utils.castView(view, R.id.user_qa_detail_back, "field 'userQaDetailBack'", ImageView.class);
    userQaDetailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the library's CircleImageView, so the lookup fails if the layout uses a plain
    // ImageView at this id.
    target.questionDetailAvatarCiv = Utils.findRequiredViewAsType(source, R.id.question_detail_avatar_civ, "field 'questionDetailAvatarCiv'", CircleImageView.class);
    target.questionDetailAskNikeNameTv = Utils.findRequiredViewAsType(source, R.id.question_detail_ask_nikeName_tv, "field 'questionDetailAskNikeNameTv'", TextView.class);
    target.questionDetailAskTimeTv = Utils.findRequiredViewAsType(source, R.id.question_detail_ask_time_tv, "field 'questionDetailAskTimeTv'", TextView.class);
    target.questionDetailContentTv = Utils.findRequiredViewAsType(source, R.id.question_detail_content_tv, "field 'questionDetailContentTv'", TextView.class);
    // The result is discarded: the call confirms that the layout has question_detail_que_ll as a
    // LinearLayout and throws otherwise, but the activity gets no field for it.
    Utils.findRequiredViewAsType(source, R.id.question_detail_que_ll, "field 'questionDetailQueLl'", LinearLayout.class);
    target.questionDetailAskCountTv = Utils.findRequiredViewAsType(source, R.id.question_detail_ask_count_tv, "field 'questionDetailAskCountTv'", TextView.class);
    target.questionDetailAskRv = Utils.findRequiredViewAsType(source, R.id.question_detail_ask_rv, "field 'questionDetailAskRv'", RecyclerView.class);
    target.questionDetailAnswerEt = Utils.findRequiredViewAsType(source, R.id.question_detail_answer_et, "field 'questionDetailAnswerEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.question_detail_answer_btn, "field 'questionDetailAnswerBtn' and method 'onViewClicked'");
    Utils.castView(view, R.id.question_detail_answer_btn, "field 'questionDetailAnswerBtn'", Button.class);
    questionDetailAnswerBtnView = view;
    // The debouncing listener ignores a click that arrives while the previous one is still
    // pending, so one double tap does not submit the answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.questionDetailAskError = Utils.findRequiredViewAsType(source, R.id.question_detail_ask_error, "field 'questionDetailAskError'", LinearLayout.class);
    // Like question_detail_que_ll, this layout is checked for presence and type only.
    Utils.findRequiredViewAsType(source, R.id.question_detail_bottom_ll, "field 'questionDetailBottomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionDetailActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields assigned in the constructor are cleared; the two layouts that were
    // only checked leave no reference to drop.
    target.questionDetailAvatarCiv = null;
    target.questionDetailAskNikeNameTv = null;
    target.questionDetailAskTimeTv = null;
    target.questionDetailContentTv = null;
    target.questionDetailAskCountTv = null;
    target.questionDetailAskRv = null;
    target.questionDetailAnswerEt = null;
    target.questionDetailAskError = null;

    // The listeners capture the activity, so they are removed before the stored views are dropped.
    userQaDetailBackView.setOnClickListener(null);
    userQaDetailBackView = null;
    questionDetailAnswerBtnView.setOnClickListener(null);
    questionDetailAnswerBtnView = null;
  }
}
