/*
 * Exercises the place-picking map screen from two callers. From an event's details screen, the map
 * shows the event's address with a marker, and its go button offers a geo intent. From the report
 * screen, a dialog search replaces the place, and confirming writes it back into the caller's
 * address field. Both tests reach the map through openMap: it clicks a row, checks that
 * MapChooseActivity was started, and builds it from that same intent so the caller's extras
 * arrive.
 */
package com.welvonex.volunteerforyidecommunity.interactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonex.volunteerforyidecommunity.AppTest;
import com.welvonex.volunteerforyidecommunity.R;
import com.welvonex.volunteerforyidecommunity.mapmanager.MapTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MapChooseTest extends AppTest {
    private MapChooseActivity openMap(Activity from, int row) {
        click(from.findViewById(row));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MapChooseActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent, not a new one, is what hands the caller's extras to
        // the map. setup() takes it through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(MapChooseActivity.class, intent).setup().get();
    }

    @Test
    public void eventPlaceShowsOnTheMapWithTheWayThere() {
        loginAs("1");
        Intent details = new Intent().putExtra("eventId", "1");
        InteractiveDetailsActivity event = Robolectric.buildActivity(InteractiveDetailsActivity.class, details).setup().get();
        TextView address = event.findViewById(R.id.szevent_address);
        // The address is compared only after waiting, since it is filled in after setup has
        // returned.
        waitUntil(() -> "东湖社区3号楼楼道".equals(address.getText().toString()));
        MapChooseActivity map = openMap(event, R.id.go_map);
        assertEquals("东湖社区3号楼楼道", ((TextView) map.findViewById(R.id.tv_adress)).getText().toString());
        assertNotNull(MapTest.child(map.findViewById(R.id.mapview), ImageView.class, "东湖社区3号楼楼道"));
        click(map.findViewById(R.id.tv_go));
        // The started intent wraps the real one under EXTRA_INTENT, as a chooser intent does, so
        // the geo data is read from that extra.
        Intent go = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The geo URI keeps 0,0 as its centre and puts the coordinates 31.15,121.51 in q, followed
        // by the percent-encoded place label in parentheses.
        assertEquals("geo:0,0?q=31.15,121.51(%E4%B8%9C%E6%B9%96%E7%A4%BE%E5%8C%BA3%E5%8F%B7%E6%A5%BC%E6%A5%BC%E9%81%93)", go.getDataString());
    }

    @Test
    public void reportPicksASearchedPlace() {
        loginAs("4");
        UpActivity up = Robolectric.buildActivity(UpActivity.class).setup().get();
        TextView place = up.findViewById(R.id.tv_address);
        waitUntil(() -> "上海市浦东新区博学路1号博学家园".equals(place.getText().toString()));
        MapChooseActivity map = openMap(up, R.id.tv_address);
        TextView chosen = map.findViewById(R.id.tv_adress);
        // The map starts from the place the report screen already had, which is why it shows the
        // same address before any search.
        waitUntil(() -> "上海市浦东新区博学路1号博学家园".equals(chosen.getText().toString()));
        click(map.findViewById(R.id.tv_search));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("菜市场");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        RecyclerView found = map.findViewById(R.id.rv_search);
        // Exactly one result row is expected for this query, and it is read before being clicked.
        waitUntil(() -> found.getChildCount() == 1);
        assertEquals("临江菜市场", ((TextView) found.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        click(found.getChildAt(0));
        assertEquals("上海市浦东新区临江路200号临江菜市场", chosen.getText().toString());
        click(map.findViewById(R.id.tv_confirm));
        // The report screen's own field now holds the searched address, so confirming passes the
        // choice back to the caller.
        assertEquals("上海市浦东新区临江路200号临江菜市场", place.getText().toString());
    }
}
