package com.lorrinor.file;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.AppContext;
import app.ui.handlers.AppHostnameVerifier;
import app.ui.handlers.AppInitThread;
import app.ui.handlers.PushInitCallback;
import app.ui.handlers.RefreshFooterCreator;
import app.ui.handlers.RefreshHeaderCreator;
import app.util.CommonUtils;
import app.util.OssClientHolder;
import com.baidu.translate.ocr.d.PictureApi;
import com.baidu.translate.ocr.entity.OcrResults;
import com.lzy.okgo.OkGo;

/**
 * 应用入口：保存全局上下文、服务器地址与各接口路径，并初始化各组件。
 * 所有地址都取自资源 server_address 这一项设置。
 */
public class MyApplication extends Application {

    public static Context context;
    public static Context appContext;
    public static Context application;
    public static Context CONTEXT;
    public static Context a;

    /** 接口地址 */
    public static String baseUrl;
    public static String m;
    public static String apiBaseUrl;
    public static String serverUrl;
    public static String HOST;
    public static String BASE_URL;
    public static String MAIN_URL;
    public static String mcloudShareRootUrl;

    /** 文件与图片地址 */
    public static String imageBaseUrl;
    public static String fileBaseUrl;
    public static String imgBaseUrl;
    public static String sou;
    public static String resourceUrl;
    public static String fileServerUrl;
    public static String BASE_IMG_URL;
    public static String downloadUrl;
    public static String downloadBaseUrl;
    public static String cloudPrintUrl;

    /** 阿里云OSS */
    public static String ossEndpoint;
    public static String authServerUrl;
    public static String bucketName = "lorrinor";
    public static OSSClient ossClient;
    public static OssClientHolder ossClientHolder;

    public static DisplayImageOptions imageOptions;
    public static DisplayImageOptions displayOptions;
    public static DisplayImageOptions normaloption;
    public static DisplayImageOptions displayImageOptions;

    /** 微信 */
    public static IWXAPI wxApi;
    public static IWXAPI weChatApi;
    public static String wxAppId;
    public static String wxAppSecret;
    public static String wxApiUrl;

    public static String channel;
    /** 图片翻译 */
    public static String ocrAppId;
    public static String ocrAppSecret;
    public static String userId;
    public static String tag = "MyApplication";
    public static String TAG = "MyApplication";

    /** 支付来源，微信支付结果页按它区分 */
    public static int payType;
    public static int payFrom;

    /** 接口路径，接在上面的接口地址之后 */
    public static String backupFilePath = "backupFilePath";
    public static String backupContactPath = "backupContactPath";
    public static String backupSmsPath = "backupSmsPath";
    public static String backupRecordPath = "backupRecordPath";
    public static String ocrPath = "ocrPath";
    public static String wordConvertPath = "wordConvertPath";
    public static String wordSavePath = "wordSavePath";
    public static String noteListPath = "noteListPath";
    public static String noteDetailPath = "noteDetailPath";
    public static String deleteNotePath = "deleteNotePath";
    public static String Fc = "companyServicePriceList";
    public static String HOST_GET_ALIPAY_ORDER = "HOST_GET_ALIPAY_ORDER";
    public static String HOST_GET_GET_BOX_COUNT = "HOST_GET_GET_BOX_COUNT";
    public static String HOST_GET_GET_CONPON_COUNT = "HOST_GET_GET_CONPON_COUNT";
    public static String HOST_GET_GET_DATE = "HOST_GET_GET_DATE";
    public static String HOST_GET_ME_ACODEMONEY = "HOST_GET_ME_ACODEMONEY";
    public static String HOST_GET_WECHAT_ORDER = "HOST_GET_WECHAT_ORDER";
    public static String HOST_SUBMIT_ADDRESS = "HOST_SUBMIT_ADDRESS";
    public static String I = "registerCheckAccount";
    public static String Mc = "vipPackageList";
    public static String OPENFOLDER_URL = "OPENFOLDER_URL";
    public static String SAVE_NOTE_URL = "SAVE_NOTE_URL";
    public static String SERACH_URL = "SERACH_URL";
    public static String SUBMIT_NOTE_URL = "SUBMIT_NOTE_URL";
    public static String Ta = "personalTypeFileDelete";
    public static String UPLOAD_NOTEIMAGE_URL = "UPLOAD_NOTEIMAGE_URL";
    public static String accountBalancePath = "accountBalancePath";
    public static String accountStatusUrl = "accountStatusUrl";
    public static String adClickPath = "adClickPath";
    public static String addNoteFilePath = "addNoteFilePath";
    public static String addNotePath = "addNotePath";
    public static String addVoiceFilePath = "addVoiceFilePath";
    public static String aliPayOrderUrl = "aliPayOrderUrl";
    public static String alipayAuthInfoPath = "alipayAuthInfoPath";
    public static String alipayOrderPath = "alipayOrderPath";
    public static String alipayRechargePath = "alipayRechargePath";
    public static String aliyunConfigPath = "aliyunConfigPath";
    public static String aliyunInfoPath = "aliyunInfoPath";
    public static String alterPasswordPath = "alterPasswordPath";
    public static String answerListPath = "answerListPath";
    public static String answerQuestionPath = "answerQuestionPath";
    public static String apkListPath = "apkListPath";
    public static String apkRestoreUrl = "apkRestoreUrl";
    public static String approveInfoPath = "approveInfoPath";
    public static String approveStatusUrl = "approveStatusUrl";
    public static String askQuestionPath = "askQuestionPath";
    public static String bb = "personalTypeFileList";
    public static String bindAccountPath = "bindAccountPath";
    public static String bindAlipayPath = "bindAlipayPath";
    public static String bindCodePath = "bindCodePath";
    public static String bindInfoPath = "bindInfoPath";
    public static String bindPhonePath = "bindPhonePath";
    public static String capacityListPath = "capacityListPath";
    public static String channelPath = "channelPath";
    public static String checkAccountPath = "checkAccountPath";
    public static String cloudWordFileUrl = "cloudWordFileUrl";
    public static String cloudWordToPdfUrl = "cloudWordToPdfUrl";
    public static String companyDesktopDetailPath = "companyDesktopDetailPath";
    public static String companyDesktopInfoPath = "companyDesktopInfoPath";
    public static String companyDesktopPath = "companyDesktopPath";
    public static String companyDesktopRestartPath = "companyDesktopRestartPath";
    public static String companyDesktopStartPath = "companyDesktopStartPath";
    public static String companyDesktopStopPath = "companyDesktopStopPath";
    public static String componyApprovePath = "componyApprovePath";
    public static String componyStatePath = "componyStatePath";
    public static String couponApi = "couponApi";
    public static String couponDetailPath = "couponDetailPath";
    public static String couponExchangePath = "couponExchangePath";
    public static String couponListPath = "couponListPath";
    public static String couponListUrl = "couponListUrl";
    public static String couponStatusPath = "couponStatusPath";
    public static String createFolderPath = "createFolderPath";
    public static String createFolderUrl = "createFolderUrl";
    public static String createGroupFolderPath = "createGroupFolderPath";
    public static String createShareGroupPath = "createShareGroupPath";
    public static String createWorkOrderPath = "createWorkOrderPath";
    public static String createdGroupPath = "createdGroupPath";
    public static String deleteFileUrl = "deleteFileUrl";
    public static String deleteGroupUrl = "deleteGroupUrl";
    public static String deleteItemPath = "deleteItemPath";
    public static String deletePdfFileUrl = "deletePdfFileUrl";
    public static String deleteRecordPath = "deleteRecordPath";
    public static String deleteTxtFileUrl = "deleteTxtFileUrl";
    public static String deleteUrl = "deleteUrl";
    public static String desktopListPath = "desktopListPath";
    public static String desktopOrderPaymentTypeUrl = "desktopOrderPaymentTypeUrl";
    public static String desktopOrderRenewUrl = "desktopOrderRenewUrl";
    public static String deviceInfoPath = "deviceInfoPath";
    public static String docListPath = "docListPath";
    public static String docRestoreUrl = "docRestoreUrl";
    public static String emptyDesktopUrl = "emptyDesktopUrl";
    public static String endWorkOrderPath = "endWorkOrderPath";
    public static String exitGroupUrl = "exitGroupUrl";
    public static String feedbackPath = "feedbackPath";
    public static String fileRestorePath = "fileRestorePath";
    public static String fileTransferPath = "fileTransferPath";
    public static String fileUploadPath = "fileUploadPath";
    public static String folderInfoPath = "folderInfoPath";
    public static String folderListPath = "folderListPath";
    public static String folderListUrl = "folderListUrl";
    public static String folderPasswordForgetPath = "folderPasswordForgetPath";
    public static String folderPasswordPath = "folderPasswordPath";
    public static String folderPasswordUpdatePath = "folderPasswordUpdatePath";
    public static String freezeApi = "freezeApi";
    public static String groupDetailPath = "groupDetailPath";
    public static String groupFileActionPath = "groupFileActionPath";
    public static String groupFileDetailPath = "groupFileDetailPath";
    public static String groupFileUrl = "groupFileUrl";
    public static String groupFilesUrl = "groupFilesUrl";
    public static String groupFolderDetailPath = "groupFolderDetailPath";
    public static String groupFolderFilesPath = "groupFolderFilesPath";
    public static String groupFolderListPath = "groupFolderListPath";
    public static String groupListPath = "groupListPath";
    public static String groupMembersUrl = "groupMembersUrl";
    public static String groupPermissionPath = "groupPermissionPath";
    public static String groupRecycleApi = "groupRecycleApi";
    public static String groupRootFolderPath = "groupRootFolderPath";
    public static String groupWordToPdfUrl = "groupWordToPdfUrl";
    public static String group_response = "group_response";
    public static String homeAdPath = "homeAdPath";
    public static String homeInfoPath = "homeInfoPath";
    public static String ic = "verifyRewardClaim";
    public static String instanceCategoryUrl = "instanceCategoryUrl";
    public static String instanceConfigPath = "instanceConfigPath";
    public static String instanceDetailPath = "instanceDetailPath";
    public static String instanceInfoPath = "instanceInfoPath";
    public static String instanceListUrl = "instanceListUrl";
    public static String instanceOrderPath = "instanceOrderPath";
    public static String instanceRebootPath = "instanceRebootPath";
    public static String instanceStartPath = "instanceStartPath";
    public static String instanceStopPath = "instanceStopPath";
    public static String inviteMemberPath = "inviteMemberPath";
    public static String kc = "gradeRewardClaim";
    public static String localWordToPdfUrl = "localWordToPdfUrl";
    public static String lockAccountUrl = "lockAccountUrl";
    public static String lockGroupUrl = "lockGroupUrl";
    public static String lockStateUrl = "lockStateUrl";
    public static String loginPath = "loginPath";
    public static String mc = "rechargeCouponList";
    public static String memberStatePath = "memberStatePath";
    public static String moneyRecordsPath = "moneyRecordsPath";
    public static String moveGroupFilePath = "moveGroupFilePath";
    public static String myQuestionListPath = "myQuestionListPath";
    public static String nc = "gradeRewardState";
    public static String oc = "rechargeAmountList";
    public static String openGroupUrl = "openGroupUrl";
    public static String openIdLoginPath = "openIdLoginPath";
    public static String orderPath = "orderPath";
    public static String pdfFileListPath = "pdfFileListPath";
    public static String personalCloudListPath = "personalCloudListPath";
    public static String personalFileListPath = "personalFileListPath";
    public static String personalRecycleApi = "personalRecycleApi";
    public static String phoneLoginCodePath = "phoneLoginCodePath";
    public static String phoneLoginPath = "phoneLoginPath";
    public static String picListPath = "picListPath";
    public static String picRectifyUrl = "picRectifyUrl";
    public static String picRestoreUrl = "picRestoreUrl";
    public static String pptListPath = "pptListPath";
    public static String pptRestoreUrl = "pptRestoreUrl";
    public static String qa = "orderRecordList";
    public static String questionListPath = "questionListPath";
    public static String rechargePath = "rechargePath";
    public static String recordListPath = "recordListPath";
    public static String registerBindPath = "registerBindPath";
    public static String renewOrderUrl = "renewOrderUrl";
    public static String replyWorkOrderPath = "replyWorkOrderPath";
    public static String resetPasswordPath = "resetPasswordPath";
    public static String sendCodePath = "sendCodePath";
    public static String sendCodeUrl = "sendCodeUrl";
    public static String sendSmsCodePath = "sendSmsCodePath";
    public static String serviceListPath = "serviceListPath";
    public static String serviceOpenPath = "serviceOpenPath";
    public static String servicePayPath = "servicePayPath";
    public static String serviceStatePath = "serviceStatePath";
    public static String setPasswordPath = "setPasswordPath";
    public static String shareGroupListPath = "shareGroupListPath";
    public static String shareGroupListUrl = "shareGroupListUrl";
    public static String shareGroupPath = "shareGroupPath";
    public static String shareGroupUploadPath = "shareGroupUploadPath";
    public static String smsCodePath = "smsCodePath";
    public static String smsListPath = "smsListPath";
    public static String subFolderListPath = "subFolderListPath";
    public static String syncGroupCheckPath = "syncGroupCheckPath";
    public static String telRestoreUrl = "telRestoreUrl";
    public static String telephoneListPath = "telephoneListPath";
    public static String timelinePath = "timelinePath";
    public static String tokenRequestPath = "tokenRequestPath";
    public static String txtFileListPath = "txtFileListPath";
    public static String txtListPath = "txtListPath";
    public static String txtRestoreUrl = "txtRestoreUrl";
    public static String typeOneOrderPath = "typeOneOrderPath";
    public static String typeTwoOrderPath = "typeTwoOrderPath";
    public static String unlockAccountUrl = "unlockAccountUrl";
    public static String updateAccountPath = "updateAccountPath";
    public static String updateAvatarPath = "updateAvatarPath";
    public static String updateDefaultGroupUrl = "updateDefaultGroupUrl";
    public static String updateGroupTypeUrl = "updateGroupTypeUrl";
    public static String updateNicknamePath = "updateNicknamePath";
    public static String updateNotePath = "updateNotePath";
    public static String updatePhoneNumberUrl = "updatePhoneNumberUrl";
    public static String upgradeInfoPath = "upgradeInfoPath";
    public static String userAdPath = "userAdPath";
    public static String userFileListPath = "userFileListPath";
    public static String userInfoPath = "userInfoPath";
    public static String userInfoUrl = "userInfoUrl";
    public static String userInstanceUrl = "userInstanceUrl";
    public static String userSizePath = "userSizePath";
    public static String userVerifyUrl = "userVerifyUrl";
    public static String verifyCodePath = "verifyCodePath";
    public static String verifyOldPhoneNumberUrl = "verifyOldPhoneNumberUrl";
    public static String verifyPath = "verifyPath";
    public static String versionCheckPath = "versionCheckPath";
    public static String videoListPath = "videoListPath";
    public static String videoRestoreUrl = "videoRestoreUrl";
    public static String vipInfoPath = "vipInfoPath";
    public static String weChatPayUrl = "weChatPayUrl";
    public static String wechatOrderPath = "wechatOrderPath";
    public static String wechatRechargePath = "wechatRechargePath";
    public static String workOrderDetailPath = "workOrderDetailPath";
    public static String workOrderListPath = "workOrderListPath";
    public static String wxPayOrderPath = "wxPayOrderPath";
    public static String wxPayOrderUrl = "wxPayOrderUrl";
    public static String xlsRestoreUrl = "xlsRestoreUrl";
    public static String xlsxListPath = "xlsxListPath";
    public static String zipListPath = "zipListPath";
    public static String zipRestoreUrl = "zipRestoreUrl";

    @Override
    public void onCreate() {
        super.onCreate();
        context = appContext = application = CONTEXT = a = this;
        String server = getString(R.string.server_address);
        baseUrl = m = apiBaseUrl = serverUrl = HOST = BASE_URL = MAIN_URL = mcloudShareRootUrl = server + "api/";
        imageBaseUrl = fileBaseUrl = imgBaseUrl = sou = resourceUrl = fileServerUrl = BASE_IMG_URL
                = downloadUrl = downloadBaseUrl = server + "files/";
        cloudPrintUrl = server + "print";
        ossEndpoint = server.substring(0, server.length() - 1);
        authServerUrl = server + "sts";
        wxAppId = getString(R.string.wechat_app_id);
        wxAppSecret = getString(R.string.wechat_app_secret);
        wxApiUrl = getString(R.string.wechat_api_address);
        channel = getString(R.string.channel);
        ocrAppId = getString(R.string.ocr_app_id);
        ocrAppSecret = getString(R.string.ocr_app_secret);
        PictureApi.baseUrl = server;
        OcrResults.appContext = this;
        AppContext.getInstance().init(this);

        new AppInitThread(this).start();

        PushServiceFactory.init(this);
        PushServiceFactory.getCloudPushService().register(this, new PushInitCallback(this));
        // MainActivity reports this device id with the device model.
        CommonUtils.putStringSetting(this, "deviceId", PushServiceFactory.getCloudPushService().getDeviceId());

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
        OkGo.hostnameVerifier = new AppHostnameVerifier(this);

        imageOptions = displayOptions = normaloption = displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(imageOptions).build());

        wxApi = weChatApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
    }
}
