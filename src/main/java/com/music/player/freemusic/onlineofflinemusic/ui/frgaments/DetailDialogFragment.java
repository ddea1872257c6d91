/*
 * Dialog showing one song's title, path, file size and length. getDetailDialog stores the song as
 * JSON in the arguments, onCreate parses it into songData, and onCreateView fills the labels from
 * it.
 */
package com.music.player.freemusic.onlineofflinemusic.ui.frgaments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentDetailDialogBinding;
import com.music.player.freemusic.onlineofflinemusic.models.SongData;
import com.music.player.freemusic.onlineofflinemusic.utils.FileUtils;
import com.music.player.freemusic.onlineofflinemusic.utils.JsonUtils;

public class DetailDialogFragment extends DialogFragment {
    public static final String EXTRA_SONG = "song";
    FragmentDetailDialogBinding binding;
    private String song;
    private SongData songData;

    public static DetailDialogFragment getDetailDialog(String song) {
        DetailDialogFragment detailDialogFragment = new DetailDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_SONG, song);
        detailDialogFragment.setArguments(args);
        return detailDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            song = getArguments().getString(EXTRA_SONG);
        }
        // A null or empty argument leaves songData null, and initView then leaves the labels as
        // inflated.
        if (song != null && !TextUtils.isEmpty(song)) {
            songData = JsonUtils.fromJson(song, SongData.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDetailDialogBinding.inflate(inflater, container, false);
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout draws a background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvOk.setOnClickListener(v -> dismiss());
        if (songData != null) {
            binding.tvFileName.setText(songData.getTitle());
            binding.tvFilePath.setText(songData.getPath());
            // The size is derived by FileUtils from the path rather than read from SongData's size
            // field.
            binding.tvFileSize.setText(FileUtils.readableFileSize(songData.getPath()));
            // The media store duration in milliseconds is formatted by FileUtils and given a "
            // min" suffix.
            binding.tvFileLength.setText(FileUtils.milliSecondsToTimer(songData.getDuration()) + " min");
        }
    }
}
