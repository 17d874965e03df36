/*
 * Adds each contact's server id and order as indexed form fields, in list order; for two contacts
 * the keys run contactsList[0].id, contactsList[0].contactOrder, contactsList[1].id,
 * contactsList[1].contactOrder.
 */
package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;
import com.talsatia.safety.bean.Contact;

import java.util.List;

final class ContactOrderParams implements RequestParamsProcessor {

    final List list;

    ContactOrderParams(List list) {
        this.list = list;
    }

    @Override
    public RequestParams processParams(RequestParams params) {
        // An empty list adds no fields.
        int index = 0;
        for(Contact contact : (List<Contact>)list) {
            params.put("contactsList[" + index + "].id", contact.getId());
            params.put("contactsList[" + index + "].contactOrder", contact.getContactOrder());
            index++;
        }
        return params;
    }
}
