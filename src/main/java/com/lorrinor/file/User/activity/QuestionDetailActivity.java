/*
 * Shows one question and its answers and lets the user post an answer. onCreate reads the question
 * as a JSON string from the intent extra "question", fills the header views from it, stores its id
 * in qid and then requests the answer list. Both the answer-list request and the answer submission
 * send qid, so it must be set before either runs. The static helpers give code outside this class
 * access to the answer adapter field and to loadAnswers.
 */
package com.lorrinor.file.User.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.request.PostRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorrinor.file.MyApplication;
import com.lorrinor.file.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.statusbar.core.StatusBarHelper;
import app.user.listener.QuestionDetailLoadCallback;
import app.user.listener.QuestionDetailAnswerCallback;
import app.adapter.QuestionAnswerAdapter;
import app.util.CommonUtils;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionDetailActivity extends AppCompatActivity{

    @BindView(R.id.question_detail_avatar_civ)
    public CircleImageView questionDetailAvatarCiv;
    @BindView(R.id.question_detail_ask_nikeName_tv)
    public TextView questionDetailAskNikeNameTv;
    @BindView(R.id.question_detail_ask_time_tv)
    public TextView questionDetailAskTimeTv;
    @BindView(R.id.question_detail_content_tv)
    public TextView questionDetailContentTv;
    @BindView(R.id.question_detail_ask_count_tv)
    public TextView questionDetailAskCountTv;
    @BindView(R.id.question_detail_ask_rv)
    public RecyclerView questionDetailAskRv;
    @BindView(R.id.question_detail_answer_et)
    public EditText questionDetailAnswerEt;
    @BindView(R.id.question_detail_ask_error)
    public LinearLayout questionDetailAskError;
    //回答列表
    public QuestionAnswerAdapter answerDialog;
    //问题id
    public int qid = 0;

    /**
     * These accessors let code outside this class read and replace the adapter and rerun the
     * answer request; nothing in this class sets the adapter itself.
     */
    public static QuestionAnswerAdapter getAnswerDialog(QuestionDetailActivity activity) { return activity.answerDialog; }
    public static void setAnswerAdapter(QuestionDetailActivity activity, QuestionAnswerAdapter adapter) { activity.answerDialog = adapter; }
    public static void reloadAnswers(QuestionDetailActivity activity) { activity.loadAnswers(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_detail);
        ButterKnife.bind(this);
        //初始化系统状态栏
        StatusBarHelper statusBarHelper = StatusBarHelper.with(this);
        statusBarHelper.setEnabled(true);
        statusBarHelper.apply();
        //获取参数
        String question = getIntent().getStringExtra("question");
        // A non-empty extra is parsed and shown; an empty one closes the screen with an error
        // toast.
        if(!question.isEmpty()){
            try {
                // The expected keys are id (int), avatar, ask_question_name, ask_time, question
                // and ask_count. getInt and getString throw JSONException when a key is missing or
                // has the wrong type, which skips the remaining setters but still reaches
                // loadAnswers below.
                JSONObject jsonObject = new JSONObject(question);
                // Read first so the answer requests get the id even if a later key fails; if id
                // itself is missing, qid stays 0 and 0 is sent.
                qid = jsonObject.getInt("id");
                // The avatar value is a path that is appended to imageBaseUrl.
                ImageLoader.getInstance().displayImage(MyApplication.imageBaseUrl+jsonObject.getString("avatar"),
                        questionDetailAvatarCiv,MyApplication.imageOptions);
                questionDetailAskNikeNameTv.setText(jsonObject.getString("ask_question_name"));
                questionDetailAskTimeTv.setText(jsonObject.getString("ask_time"));
                questionDetailContentTv.setText(jsonObject.getString("question"));
                // The count text is built as 共 + ask_count + 个回答; for an ask_count of 3 it reads
                // 共3个回答.
                questionDetailAskCountTv.setText("共"+jsonObject.getString("ask_count")+"个回答");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //加载回答列表
            loadAnswers();
        }else{
            // finish only requests the close, so the toast below is still shown.
            finish();
            Toasty.a(MyApplication.context,"数据异常请稍后再试").show();
        }
    }

    @OnClick({R.id.user_qa_detail_back, R.id.question_detail_answer_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_qa_detail_back:
                finish();
                break;
            case R.id.question_detail_answer_btn:
                // The text is sent as typed, and only an exactly empty string is rejected, so
                // input made only of spaces is still submitted.
                String answerStr = questionDetailAnswerEt.getText().toString();
                if(!answerStr.isEmpty()){
                    //提交回答
                    String url = MyApplication.baseUrl + MyApplication.answerQuestionPath;
                    PostRequest postRequest = new PostRequest<String>(url);
                    postRequest.params("token",CommonUtils.getStringSetting(MyApplication.context,"token"));
                    postRequest.params("userID",CommonUtils.getStringSetting(MyApplication.context,"id"));
                    // qid is the id parsed in onCreate, or 0 if it could not be read.
                    postRequest.params("questionID",qid);
                    postRequest.params("answer",answerStr);
                    // The reply goes to a QuestionDetailAnswerCallback built with this activity;
                    // the input field is not cleared here.
                    postRequest.execute(new QuestionDetailAnswerCallback(QuestionDetailActivity.this));
                }else{
                    Toasty.a(MyApplication.context,"请输入内容").show();
                }
                break;
        }
    }

    /**
     * 加载回答列表
     */
    public void loadAnswers(){
        // Sends the stored token and qid. The request runs asynchronously, and a
        // QuestionDetailLoadCallback built with this activity receives the response.
        String url = MyApplication.baseUrl + MyApplication.answerListPath;
        PostRequest postRequest = new PostRequest<String>(url);
        postRequest.params("token",CommonUtils.getStringSetting(MyApplication.context,"token"));
        postRequest.params("questionID",qid);
        postRequest.execute(new QuestionDetailLoadCallback(this));
    }
}
