/*
 * Resolves layout resource ids and root-view tags to the 28 binding classes imported above, for
 * the androidx data binding library. getDataBinder turns a resource id into a local id from 1 to
 * 28 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId maps a tag back to a
 * resource id through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and
 * collectDependencies supplies one further mapper. The local constants, the static lookup entries,
 * the switch cases and the tag table must be kept in step, or a layout is not bound.
 */
package com.music.player.freemusic.onlineofflinemusic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityAboutUsBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityFolderDetailBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityMainBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityMediaPlayingBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityPlayListBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityPlayListDetailBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivityPrivacyPolicyBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivitySelectThemeBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivitySettingBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ActivitySplashScreenBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.BigContentNotificationBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.CurrentPlayingSongBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentAlbumBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentAllSongsBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentArtistBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentCreatePlayListBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentDetailDialogBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentGenresBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.FragmentPlayListBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemAlbumBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemAllSongsBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemArtistsBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemGenresBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemPlayListBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ListItemThemeBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.PlayingMediaBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.SmallContentNotificationBindingImpl;
import com.music.player.freemusic.onlineofflinemusic.databinding.ToolBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once per class load, so instances keep no state of their
 * own and any instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key, so
   * 0 can only mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYFOLDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYING = 4;

  private static final int LAYOUT_ACTIVITYPLAYLIST = 5;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYSELECTTHEME = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 10;

  private static final int LAYOUT_BIGCONTENTNOTIFICATION = 11;

  private static final int LAYOUT_CURRENTPLAYINGSONG = 12;

  private static final int LAYOUT_FRAGMENTALBUM = 13;

  private static final int LAYOUT_FRAGMENTALLSONGS = 14;

  private static final int LAYOUT_FRAGMENTARTIST = 15;

  private static final int LAYOUT_FRAGMENTCREATEPLAYLIST = 16;

  private static final int LAYOUT_FRAGMENTDETAILDIALOG = 17;

  private static final int LAYOUT_FRAGMENTGENRES = 18;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 19;

  private static final int LAYOUT_LISTITEMALBUM = 20;

  private static final int LAYOUT_LISTITEMALLSONGS = 21;

  private static final int LAYOUT_LISTITEMARTISTS = 22;

  private static final int LAYOUT_LISTITEMGENRES = 23;

  private static final int LAYOUT_LISTITEMPLAYLIST = 24;

  private static final int LAYOUT_LISTITEMTHEME = 25;

  private static final int LAYOUT_PLAYINGMEDIA = 26;

  private static final int LAYOUT_SMALLCONTENTNOTIFICATION = 27;

  /**
   * 28 is the highest local id and equals the number of layouts, which is why both lookup tables
   * are created with a capacity of 28.
   */
  private static final int LAYOUT_TOOLBAR = 28;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; it is filled once in
   * the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs a resource id with its local constant; for example R.layout.activity_about_us
    // is stored with value 1, which later selects the ActivityAboutUsBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_detail, LAYOUT_ACTIVITYFOLDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_playing, LAYOUT_ACTIVITYMEDIAPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_list, LAYOUT_ACTIVITYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_list_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_theme, LAYOUT_ACTIVITYSELECTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_content_notification, LAYOUT_BIGCONTENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_playing_song, LAYOUT_CURRENTPLAYINGSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_songs, LAYOUT_FRAGMENTALLSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artist, LAYOUT_FRAGMENTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_play_list, LAYOUT_FRAGMENTCREATEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_dialog, LAYOUT_FRAGMENTDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genres, LAYOUT_FRAGMENTGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list, LAYOUT_FRAGMENTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_album, LAYOUT_LISTITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_all_songs, LAYOUT_LISTITEMALLSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_artists, LAYOUT_LISTITEMARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_genres, LAYOUT_LISTITEMGENRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_play_list, LAYOUT_LISTITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_theme, LAYOUT_LISTITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playing_media, LAYOUT_PLAYINGMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_content_notification, LAYOUT_SMALLCONTENTNOTIFICATION);
    // This is the last of 28 puts, one per local constant; a layout left out here makes
    // getDataBinder return null for it even if its case below exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
  }

  /**
   * Single-root binding: returns the binding for view when layoutId is known and the tag matches,
   * returns null when layoutId is unknown, and throws when the tag is absent or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.get, which skips the whole block and
    // ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with an unknown layout
      // id just gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this fails
        // with an unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag, so a tag that is not a
      // String simply fails the match and reaches the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: R.layout.activity_about_us maps to 1 and lands here; a root tagged
          // "layout/activity_about_us_0" gets an ActivityAboutUsBindingImpl built from component
          // and view, and any other tag reaches the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as a tag from another layout
          // shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDERDETAIL: {
          if ("layout/activity_folder_detail_0".equals(tag)) {
            return new ActivityFolderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // R.layout.activity_main looks up to 3; only the _0 tag form is accepted, so a root
          // carrying any other suffix is rejected.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPLAYING: {
          if ("layout/activity_media_playing_0".equals(tag)) {
            return new ActivityMediaPlayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLIST: {
          if ("layout/activity_play_list_0".equals(tag)) {
            return new ActivityPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
          if ("layout/activity_play_list_detail_0".equals(tag)) {
            return new ActivityPlayListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTHEME: {
          if ("layout/activity_select_theme_0".equals(tag)) {
            return new ActivitySelectThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        // Tags are compared per layout, so a view tagged "layout/small_content_notification_0"
        // passed with the big notification's id still throws here.
        case  LAYOUT_BIGCONTENTNOTIFICATION: {
          if ("layout/big_content_notification_0".equals(tag)) {
            return new BigContentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for big_content_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTPLAYINGSONG: {
          if ("layout/current_playing_song_0".equals(tag)) {
            return new CurrentPlayingSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_playing_song is invalid. Received: " + tag);
        }
        // Fragment layouts occupy local ids 13 through 19; R.layout.fragment_album maps to 13 and
        // binds only with the tag "layout/fragment_album_0".
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSONGS: {
          if ("layout/fragment_all_songs_0".equals(tag)) {
            return new FragmentAllSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTIST: {
          if ("layout/fragment_artist_0".equals(tag)) {
            return new FragmentArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPLAYLIST: {
          if ("layout/fragment_create_play_list_0".equals(tag)) {
            return new FragmentCreatePlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILDIALOG: {
          if ("layout/fragment_detail_dialog_0".equals(tag)) {
            return new FragmentDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENRES: {
          if ("layout/fragment_genres_0".equals(tag)) {
            return new FragmentGenresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLIST: {
          if ("layout/fragment_play_list_0".equals(tag)) {
            return new FragmentPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_list is invalid. Received: " + tag);
        }
        // List item layouts use local ids 20 through 25 and go through the same tag test as the
        // screen layouts.
        case  LAYOUT_LISTITEMALBUM: {
          if ("layout/list_item_album_0".equals(tag)) {
            return new ListItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMALLSONGS: {
          if ("layout/list_item_all_songs_0".equals(tag)) {
            return new ListItemAllSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_all_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTISTS: {
          if ("layout/list_item_artists_0".equals(tag)) {
            return new ListItemArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGENRES: {
          if ("layout/list_item_genres_0".equals(tag)) {
            return new ListItemGenresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_genres is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLAYLIST: {
          if ("layout/list_item_play_list_0".equals(tag)) {
            return new ListItemPlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTHEME: {
          if ("layout/list_item_theme_0".equals(tag)) {
            return new ListItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYINGMEDIA: {
          if ("layout/playing_media_0".equals(tag)) {
            return new PlayingMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playing_media is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLCONTENTNOTIFICATION: {
          if ("layout/small_content_notification_0".equals(tag)) {
            return new SmallContentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_content_notification is invalid. Received: " + tag);
        }
        // Local id 28 is the last case. The switch has no default branch, so a local id without a
        // case would fall out of it to return null.
        case  LAYOUT_TOOLBAR: {
          if ("layout/tool_bar_0".equals(tag)) {
            return new ToolBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in the lookup table; each of the 28 cases above either returns
    // a binding or throws, so a known id never gets here.
    return null;
  }

  /**
   * Multi-root variant: it accepts an array of root views and reads the tag only from the first
   * one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guards the views[0] access
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first root has no tag throws here
        // even though no case follows.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so none of the 28 layouts yields a binding here; a known id with
      // a tag still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id, returning 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and fills its map, since a nested class's
    // static block runs on first use; for example "layout/tool_bar_0" gives R.layout.tool_bar.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because auto-unboxing null would throw
    // NullPointerException; an unknown tag maps to 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its variable name; only 0 is known, which gives "_all", in line with BR._all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so any id other than 0 yields null instead
    // of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the mapper from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR-id-to-name table; as a nested class, its static block runs only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This is the only entry, and its key 0 matches BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, built on its first use and not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same strings the switch in getDataBinder compares against, so both must
     * match character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each tag is "layout/" plus the layout name plus "_0"; for example activity_about_us
      // becomes "layout/activity_about_us_0".
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_folder_detail_0", R.layout.activity_folder_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_playing_0", R.layout.activity_media_playing);
      sKeys.put("layout/activity_play_list_0", R.layout.activity_play_list);
      sKeys.put("layout/activity_play_list_detail_0", R.layout.activity_play_list_detail);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_select_theme_0", R.layout.activity_select_theme);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/big_content_notification_0", R.layout.big_content_notification);
      sKeys.put("layout/current_playing_song_0", R.layout.current_playing_song);
      sKeys.put("layout/fragment_album_0", R.layout.fragment_album);
      sKeys.put("layout/fragment_all_songs_0", R.layout.fragment_all_songs);
      sKeys.put("layout/fragment_artist_0", R.layout.fragment_artist);
      sKeys.put("layout/fragment_create_play_list_0", R.layout.fragment_create_play_list);
      sKeys.put("layout/fragment_detail_dialog_0", R.layout.fragment_detail_dialog);
      sKeys.put("layout/fragment_genres_0", R.layout.fragment_genres);
      sKeys.put("layout/fragment_play_list_0", R.layout.fragment_play_list);
      sKeys.put("layout/list_item_album_0", R.layout.list_item_album);
      sKeys.put("layout/list_item_all_songs_0", R.layout.list_item_all_songs);
      sKeys.put("layout/list_item_artists_0", R.layout.list_item_artists);
      sKeys.put("layout/list_item_genres_0", R.layout.list_item_genres);
      sKeys.put("layout/list_item_play_list_0", R.layout.list_item_play_list);
      sKeys.put("layout/list_item_theme_0", R.layout.list_item_theme);
      sKeys.put("layout/playing_media_0", R.layout.playing_media);
      sKeys.put("layout/small_content_notification_0", R.layout.small_content_notification);
      // This is the last of 28 entries; a tag absent here makes getLayoutId return 0 even when
      // getDataBinder accepts that tag.
      sKeys.put("layout/tool_bar_0", R.layout.tool_bar);
    }
  }
}
