/*
 * Click handler whose action depends on kind, with its four captured objects cast differently in
 * each branch. Kind 0 offers search links for a programme guide entry; any other kind applies a
 * track choice to the player and closes the settings window.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.cyvavex.player.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class MoreInfoClickListener implements View.OnClickListener
{
	public final int kind;
	public final Object host;
	public final Object context;
	public final Object item;
	public final Object data;

	public MoreInfoClickListener(Object host, Object context, Object item, Object data, int kind)
	{
		this.kind = kind;
		this.host = host;
		this.context = context;
		this.item = item;
		this.data = data;
	}

	@Override
	public final void onClick(View view)
	{
		int kind = this.kind;
		Object data = this.data;
		Object item = this.item;
		Object context = this.context;
		Object host = this.host;
		switch( kind )
		{
			default:
			{
				TrackAdapter adapter = (TrackAdapter) host;
				PlayerController screen = (PlayerController) context;
				MediaTrackGroup reference = (MediaTrackGroup) item;
				TrackInfo screenItem = (TrackInfo) data;
				// Without command 29 available, the click does nothing.
				if( ! screen.isCommandAvailable(29) )
				{
					return;
				}
				// The override keeps only the chosen track index from that group.
				TrackOverride override = new TrackOverride(
					reference,
					ItemList.singleton( screenItem.trackIndex )
				);
				screen.setTrackSelectionParameters( screen.getTrackSelectionParameters().buildUpon()
					.setOverride( override )
					.setTrackTypeDisabled( screenItem.group.mediaGroup.type, false )
					.build() );
				String id = screenItem.label;
				switch( adapter.mode )
				{
					case 0:
						// Only in mode 0 does the settings row text at index 1 show the chosen
						// label.
						adapter.controlView.settingsAdapter.subtexts[1] = id;
						break;
					default:
						break;
				}
				adapter.parentView.settingsWindow.dismiss();
				break;
			}
			case 0:
			{
				EpgFragment fragment = (EpgFragment) host;
				android.app.Activity activity = (android.app.Activity) context;
				EpgEntry epgEntry = (EpgEntry) item;
				ChannelGroup channelGroup = (ChannelGroup) data;
				String title = epgEntry.title;
				// A null title becomes an empty search term instead of being encoded.
				if( title == null )
				{
					title = "";
				}
				else try
				{
					// UTF-8 is always supported in Java, so this catch never runs in practice and
					// the title stays as encoded.
					title = URLEncoder.encode( title, "UTF-8" );
				}
				catch( UnsupportedEncodingException e )
				{
				}
				// The web search term is the title followed by the group name, or by nothing when
				// there is no group.
				String titleAndGroup = epgEntry.title + " " + ( channelGroup == null ? "" : channelGroup.name );
				try
				{
					titleAndGroup = URLEncoder.encode( titleAndGroup, "UTF-8" );
				}
				catch( UnsupportedEncodingException e )
				{
				}
				// options and urls are filled in the same order, so the dialog item at index i
				// opens urls[i].
				ArrayList<String> options = new ArrayList<>();
				ArrayList<String> urls = new ArrayList<>();
				if( epgEntry.category != 0 )
				{
					// These categories also get movie database lookups
					switch( StringFormat.ordinalOf( epgEntry.category ) )
					{
						case 1:
						case 3:
						case 4:
						case 5:
						case 6:
						case 7:
						case 8:
							// Three movie searches are added for these ordinals; other categories
							// get only the web search.
							options.add( fragment.getString( R.string.epg_more_info_filmaffinity ) );
							urls.add( "https://www.filmaffinity.com/es/search.php?stext=" + title );
							options.add( fragment.getString( R.string.epg_more_info_imdb ) );
							urls.add( "https://www.imdb.com/find/?q=" + title );
							options.add( fragment.getString( R.string.epg_more_info_rotten_tomatoes ) );
							urls.add( "https://www.rottentomatoes.com/search?search=" + title );
					}
				}
				// The web search is always added last, so urls never ends up empty.
				options.add( fragment.getString( R.string.epg_more_info_google ) );
				urls.add( "https://www.google.com/search?q=" + titleAndGroup );
				// With one link, for example a category of ordinal 2, the link opens directly and
				// no dialog is shown.
				if( urls.size() == 1 )
				{
					BitmapCodec.openUri( activity.getApplicationContext(), Uri.parse( urls.get( 0 ) ) );
				}
				else
				{
					DialogBuilder dialog = new DialogBuilder( activity );
					dialog.params.title = dialog.params.context.getText( R.string.epg_more_info_title );
					dialog.params.items = options.toArray( new String[ 0 ] );
					// The listener receives the urls list to open the entry matching the item
					// picked.
					dialog.params.itemListener = new UrlPickListener( activity, urls, 1 );
					dialog.setNegativeButton( R.string.epg_alert_close, null ).show();
				}
			}
		}
	}
}
