/*
 * Connects ChatActivity's fourteen view fields to views in its inflated layout and clears them
 * again. bind looks up each view by its numeric id with findRequiredView, which stops binding with
 * an error naming the field when the view is absent. castView then converts the view to the
 * field's declared type. unbind sets the same fields back to null, so the activity keeps no view
 * references after teardown.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ChatActivity$$ViewBinder implements ViewBinder<ChatActivity> {
  public void bind(Finder finder, final ChatActivity target, Object source) {
    View view;
    // The quoted text only names the field in the failure message; binding stops at the first
    // missing view, leaving later fields unset.
    view = finder.findRequiredView(source, 2131427431, "field 'lvChatMsg'");
    target.lvChatMsg = finder.castView(view, 2131427431, "field 'lvChatMsg'");
    view = finder.findRequiredView(source, 2131427430, "field 'srlChatMsg'");
    target.srlChatMsg = finder.castView(view, 2131427430, "field 'srlChatMsg'");
    view = finder.findRequiredView(source, 2131427432, "field 'llTipsSendVoice'");
    target.llTipsSendVoice = finder.castView(view, 2131427432, "field 'llTipsSendVoice'");
    view = finder.findRequiredView(source, 2131427433, "field 'coIVChatFace'");
    target.coIVChatFace = finder.castView(view, 2131427433, "field 'coIVChatFace'");
    view = finder.findRequiredView(source, 2131427434, "field 'coIVChatAdd'");
    target.coIVChatAdd = finder.castView(view, 2131427434, "field 'coIVChatAdd'");
    view = finder.findRequiredView(source, 2131427435, "field 'etChatInput'");
    target.etChatInput = finder.castView(view, 2131427435, "field 'etChatInput'");
    view = finder.findRequiredView(source, 2131427436, "field 'btnSendVoice'");
    target.btnSendVoice = finder.castView(view, 2131427436, "field 'btnSendVoice'");
    view = finder.findRequiredView(source, 2131427437, "field 'coIVChatMic'");
    target.coIVChatMic = finder.castView(view, 2131427437, "field 'coIVChatMic'");
    view = finder.findRequiredView(source, 2131427438, "field 'btnSend'");
    target.btnSend = finder.castView(view, 2131427438, "field 'btnSend'");
    view = finder.findRequiredView(source, 2131427439, "field 'llChatFaces'");
    target.llChatFaces = finder.castView(view, 2131427439, "field 'llChatFaces'");
    view = finder.findRequiredView(source, 2131427440, "field 'vpChatFaces'");
    target.vpChatFaces = finder.castView(view, 2131427440, "field 'vpChatFaces'");
    view = finder.findRequiredView(source, 2131427441, "field 'llChatAdd'");
    target.llChatAdd = finder.castView(view, 2131427441, "field 'llChatAdd'");
    view = finder.findRequiredView(source, 2131427442, "field 'ivChatSendPic'");
    target.ivChatSendPic = finder.castView(view, 2131427442, "field 'ivChatSendPic'");
    view = finder.findRequiredView(source, 2131427443, "field 'ivChatSendLoc'");
    target.ivChatSendLoc = finder.castView(view, 2131427443, "field 'ivChatSendLoc'");
  }

  public void unbind(ChatActivity target) {
    // Must null every field that bind sets; a field added to bind but left out here would keep its
    // view referenced after unbind.
    target.lvChatMsg = null;
    target.srlChatMsg = null;
    target.llTipsSendVoice = null;
    target.coIVChatFace = null;
    target.coIVChatAdd = null;
    target.etChatInput = null;
    target.btnSendVoice = null;
    target.coIVChatMic = null;
    target.btnSend = null;
    target.llChatFaces = null;
    target.vpChatFaces = null;
    target.llChatAdd = null;
    target.ivChatSendPic = null;
    target.ivChatSendLoc = null;
  }
}
