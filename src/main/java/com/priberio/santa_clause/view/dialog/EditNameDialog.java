/*
 * Asks for a new name for one Santa and saves it through SantaUtil.renameSanta. The Santa travels
 * as Gson JSON in the fragment arguments under SantaUtil.KEY and is read back in onCreateDialog,
 * and onViewClicked uses that copy when the button is pressed. ButterKnife binds the views in
 * onCreateDialog, so the click handler can only run after that. The caller registers an
 * IEditListener with setListener to hear about a rename; the listener is held only in a field, not
 * in the arguments.
 */
package com.priberio.santa_clause.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.priberio.santa_clause.R;
import com.priberio.santa_clause.entity.Santa;
import com.priberio.santa_clause.util.SantaUtil;

public class EditNameDialog extends AppCompatDialogFragment{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.btnChange)
    TextView btnChange;

    private Santa santa;
    private IEditListener listener;

    /**
     * Called after a non-empty name has been saved, just before the dialog is dismissed.
     */
    public interface IEditListener {
        void onSuccess();
    }

    public void setListener(IEditListener listener) {
        this.listener = listener;

    }

    /**
     * Lets Android recreate the fragment; the Santa then comes from the arguments it saved.
     */
    public EditNameDialog() {
    }

    /**
     * The Santa passed here is the one renamed; it is kept in the arguments, so that the dialog
     * still has it when Android recreates the fragment.
     */
    public EditNameDialog(Santa santa) {
        Bundle args = new Bundle();
        args.putString(SantaUtil.KEY, new Gson().toJson(santa));
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Needs the Bundle set by the Santa constructor; Gson builds a new Santa from the JSON, so
        // the rename works on this copy rather than on the caller's object.
        santa = new Gson().fromJson(getArguments().getString(SantaUtil.KEY), Santa.class);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_edit_name, null);
        builder.setView(view);

        // Binding after inflation fills title, edtName and btnChange and wires btnChange to
        // onViewClicked.
        ButterKnife.bind(this, view);
        return builder.create();
    }

    @OnClick(R.id.btnChange)
    public void onViewClicked() {
        // Empty text is refused with a toast and the dialog stays open; text of only spaces, such
        // as " ", is not empty and is saved as the name.
        if (edtName.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), "field is empty", Toast.LENGTH_SHORT).show();
        } else {
            SantaUtil.renameSanta(getContext(), santa, edtName.getText().toString());
            // A dialog that Android recreated has no listener until one is set again.
            if (listener != null) {
                listener.onSuccess();
            }
            dismiss();
        }
    }
}
