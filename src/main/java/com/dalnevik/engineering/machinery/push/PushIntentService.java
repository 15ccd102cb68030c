/*
 * Receives callbacks from the igexin push SDK and mostly logs them to standard output. Two
 * callbacks feed the app: a new client id is posted through PushManage, and a transmitted
 * message's payload is decoded to a string and posted as a custom message after a feedback receipt
 * is sent. Command results are sent by action code to per-type logging methods. Tapping a
 * notification opens AccountActivity with the payload attached.
 */
package com.dalnevik.engineering.machinery.push;

import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.dalnevik.engineering.machinery.activity.AccountActivity;
import com.dalnevik.machinery.general.push.PushManage;

public class PushIntentService extends GTIntentService {
  private static final String TAG = "GetuiSdkDemo";

  private static int cnt;

  public PushIntentService() {

  }

  @Override
  public void onReceiveServicePid(Context context, int pid) {
    System.out.println("onReceiveServicePid -> " + pid);
  }

  @Override
  public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    String appid = msg.getAppid();
    String taskid = msg.getTaskId();
    String messageid = msg.getMessageId();
    byte[] payload = msg.getPayload();
    String pkg = msg.getPkgName();
    String cid = msg.getClientId();

    // 第三方回执调用接口
    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
    // The receipt result is only logged, so a failed send does not stop the payload from being
    // posted below.
    System.out.println("call sendFeedbackMessage = " + (result ? "success" : "failed"));

    System.out.println("onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = "
            + messageid + "\npkg = " + pkg + "\ncid = " + cid);

    // A null payload is logged and never reaches PushManage.
    if (payload == null) {
      System.out.println("receiver payload = null");
    } else {
      // new String(byte[]) decodes with the platform default charset.
      String data = new String(payload);
      System.out.println("receiver payload = " + data);
      PushManage.get().postCustomMessage(data);
    }

    System.out.println("----------------------------------------------------------------------------------------------");

  }

  @Override
  public void onReceiveClientId(Context context, String clientid) {
    System.out.println("onReceiveClientId -> " + "clientid = " + clientid);
    // In this callback, this call is the only step besides logging.
    PushManage.get().postPushId(clientid);


  }

  @Override
  public void onReceiveOnlineState(Context context, boolean online) {
    System.out.println("onReceiveOnlineState -> " + (online ? "online" : "offline"));

  }

  @Override
  public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    System.out.println("onReceiveCommandResult -> " + cmdMessage);

    // Actions other than the four below are logged above and otherwise ignored.
    int action = cmdMessage.getAction();

    // action codes: 10009 set tag, 10010 bind alias, 10011 unbind alias, 10006 feedback
    if (action == 10009) {
      // Each cast depends on the action code matching the message subclass. A mismatch would throw
      // ClassCastException.
      setTagResult((SetTagCmdMessage) cmdMessage);
    } else if (action == 10010) {
      bindAliasResult((BindAliasCmdMessage) cmdMessage);
    } else if (action == 10011) {
      unbindAliasResult((UnBindAliasCmdMessage) cmdMessage);
    } else if ((action == 10006)) {
      feedbackResult((FeedbackCmdMessage) cmdMessage);
    }
  }

  @Override
  public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    System.out.println("onNotificationMessageArrived -> "
            + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = "
            + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = "
            + msg.getContent());
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a context that is not an
   * Activity.
   */
  @Override
  public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    // Handed on as a launch with the "payload" extra is: the account screen routes it.
    context.startActivity(new Intent(context, AccountActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("payload", msg.getPayload()));
  }

  /**
   * Logs the sn and code of a set-tag result; nothing else acts on them.
   */
  private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
    String sn = setTagCmdMsg.getSn();
    String code = setTagCmdMsg.getCode();

    String text = "settag result sn = " + sn + ", code = " + code;
    System.out.println(text);
  }

  /**
   * Logs the sn and code of a bind-alias result.
   */
  private void bindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
    String sn = bindAliasCmdMessage.getSn();
    String code = bindAliasCmdMessage.getCode();

    String text = "bindAlias result sn = " + sn + ", code = " + code;
    System.out.println(text);

  }

  /**
   * Logs the sn and code of an unbind-alias result.
   */
  private void unbindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
    String sn = unBindAliasCmdMessage.getSn();
    String code = unBindAliasCmdMessage.getCode();

    String text = "unbindAlias result sn = " + sn + ", code = " + code;
    System.out.println(text);

  }

  /**
   * Logs every field of a feedback command result, reusing the onReceiveCommandResult label as its
   * prefix.
   */
  private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
    String appid = feedbackCmdMsg.getAppid();
    String taskid = feedbackCmdMsg.getTaskId();
    String actionid = feedbackCmdMsg.getActionId();
    String result = feedbackCmdMsg.getResult();
    long timestamp = feedbackCmdMsg.getTimeStamp();
    String cid = feedbackCmdMsg.getClientId();

    System.out.println("onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = "
            + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);

  }

}
