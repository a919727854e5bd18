package com.quamelio.book.AOTKKDRVLFRBERSXW.dialog;

import android.app.DialogFragment;

public class SearchDialog extends DialogFragment {
}
