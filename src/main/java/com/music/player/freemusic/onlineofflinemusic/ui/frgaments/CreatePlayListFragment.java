/*
 * Dialog that names and creates a playlist, then adds one song to it. The song arrives as a JSON
 * string in the fragment arguments and is parsed when the view is created. Pressing OK validates
 * the name, calls Helper to create the playlist and add the song, and toasts the result. It then
 * dismisses and tells the optional refresh listener whether the song was added.
 */
package com.music.player.freemusic.onlineofflinemusic.ui.frgaments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.music.player.freemusic.onlineofflinemusic.R;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentCreatePlayListBinding;
import com.music.player.freemusic.onlineofflinemusic.events.RefreshListener;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.AppUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.Helper;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

public class CreatePlayListFragment extends DialogFragment {
    public static String EXTRA_SONG = "song";
    FragmentCreatePlayListBinding binding;
    private String song = "";
    private SongData songData;

    private RefreshListener refreshListener;

    public CreatePlayListFragment() {
        // Required empty public constructor
    }

    /**
     * Storing the song JSON in the arguments keeps it available if the framework recreates the
     * fragment.
     */
    public static CreatePlayListFragment getCreatePlayList(String song) {
        CreatePlayListFragment createPlayListFragment = new CreatePlayListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_SONG, song);
        createPlayListFragment.setArguments(bundle);
        return createPlayListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreatePlayListBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            song = getArguments().getString(EXTRA_SONG);
            // A missing or empty string leaves songData null.
            if (song != null && !TextUtils.isEmpty(song)) {
                songData = JsonUtils.fromJson(song, SongData.class);
            }
        }
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.llCancel.setOnClickListener(v -> dismiss());
        binding.llOk.setOnClickListener(v -> {
            String playName = binding.edtCreatePlayList.getText().toString().trim();
            // A blank name after trimming, or one equal to the favourites title, is rejected with
            // a toast, and the dialog stays open.
            if (TextUtils.isEmpty(playName)) {
                AppUtils.showToast(getActivity(), "Enter playlist name");
                return;
            } else if (playName.equals(getResources().getString(R.string.title_favourites))) {
                AppUtils.showToast(getActivity(), playName + " already created.");
                return;
            }
            // -2: error, -3: already exists, -1: nothing done
            long id = Helper.createNewPlayList(getActivity(), binding.edtCreatePlayList.getText().toString().trim());
            boolean isChange = false;
            if (id == -2) {
                AppUtils.showToast(getActivity(), "Something went wrong while create playlist!");
            } else if (id == -3) {
                AppUtils.showToast(getActivity(), playName + " already created.");
            } else if (id != -1) {
                id = Helper.addToPlayList(getActivity(), songData, playName);
                if (id == -2) {
                    AppUtils.showToast(getActivity(), "Something went wrong while add!");
                } else if (id == -3) {
                    AppUtils.showToast(getActivity(), songData.getTitle() + " already added.");
                } else if (id != -1) {
                    // isChange becomes true only on a successful add, so a failed create or add
                    // reports false.
                    isChange = true;
                    AppUtils.showToast(getActivity(), songData.getTitle() + " added into " + playName);
                }
            }
            // Every path that reaches this point dismisses the dialog, whether or not anything
            // changed, before the listener is notified.
            dismiss();
            if (refreshListener != null) {
                refreshListener.onRefresh(isChange);
            }
        });


    }

    /**
     * Optional; when it is left unset, the OK action still runs but no refresh callback fires.
     */
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }
}
