package E0;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.forgottenumbrella.cardboardmuseum.R;

import z0.o_2;

/** Explains why notifications are asked for, then asks. */
public final class f_2 extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.notification_permission_explanation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> o_2.m(requireActivity()))
                .create();
    }
}
