/*
 * Adds the contact request type to outgoing request parameters as the contactReqType field;
 * ContactDao passes 0 to add a contact and 2 to accept one.
 */
package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;

final class AddContactParams implements RequestParamsProcessor {

    final Integer type;

    AddContactParams(Integer type) {
        this.type = type;
    }

    @Override
    public RequestParams processParams(RequestParams params) {
        params.put("contactReqType", type);
        return params;
    }
}
