/*
 * Checks that a field's trimmed text has exactly the expected length and returns it, or returns
 * null.
 */
package com.talsatia.safety.util;

import android.text.TextUtils;
import android.widget.EditText;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;

public class InputValidator {
	
	/**
	 * Empty input shows the incomplete message and keeps the field. A wrong length clears the
	 * field and shows the code error, e.g. expectLen 6 with "12345" clears the field and returns
	 * null. A null activity skips the toasts.
	 */
	public static String validateInput(BaseActivity activity, EditText fld, int expectLen){
		
		String target = StringUtils.getTextTrimmed(fld);
		if(TextUtils.isEmpty(target)){
			if(activity!=null){
				activity.showToast(R.string.error_incomplete);
			}
		} else if(target.length()==expectLen){
			return target;
		} else {
			fld.setText("");
			if(activity!=null){
				activity.showToast(R.string.contact_verify_codeerr);
			}
		}
		return null;
	}

}
