package uoff.game.princess.kissing;

public final class R {
    public static final class attr {
        /** <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td></td></tr>
<tr><td><code>1</code></td><td>1</td><td></td></tr>
</table>

         */
        public static final int animation=0x7f010002;
        /** banner type

         */
        public static final int banner_type=0x7f010001;
        /** <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td></td></tr>
<tr><td><code>1</code></td><td>1</td><td></td></tr>
</table>

         */
        public static final int canShowMR=0x7f010004;
        /** <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td>Ad show in normal mode</td></tr>
<tr><td><code>1</code></td><td>1</td><td>Ad show in large mode</td></tr>
<tr><td><code>2</code></td><td>2</td><td>Ad show in small mode</td></tr>
</table>

         */
        public static final int placementType=0x7f010003;
        /** Maiatrix Ad control
 set test mode of integration&#160; <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td></td></tr>
<tr><td><code>1</code></td><td>1</td><td></td></tr>
</table>

         */
        public static final int test_mode=0x7f010000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class styleable {
        /** 
         * Attributes that can be assigned to a AdView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #AdView_animation uoff.game.princess.kissing:animation}</code></td><td></td></tr>
         * <tr><td><code>{@link #AdView_banner_type uoff.game.princess.kissing:banner_type}</code></td><td>banner type</td></tr>
         * <tr><td><code>{@link #AdView_canShowMR uoff.game.princess.kissing:canShowMR}</code></td><td></td></tr>
         * <tr><td><code>{@link #AdView_placementType uoff.game.princess.kissing:placementType}</code></td><td></td></tr>
         * <tr><td><code>{@link #AdView_test_mode uoff.game.princess.kissing:test_mode}</code></td><td>Maiatrix Ad control
         set test mode of integration&#160;</td></tr>
         * </table>
         * @see #AdView_animation
         * @see #AdView_banner_type
         * @see #AdView_canShowMR
         * @see #AdView_placementType
         * @see #AdView_test_mode
         */
        public static final int[] AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link uoff.game.princess.kissing.R.attr#animation}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td></td></tr>
<tr><td><code>1</code></td><td>1</td><td></td></tr>
</table>
*/
        public static final int AdView_animation = 2;
        /**
          <p>This symbol is the offset where the {@link uoff.game.princess.kissing.R.attr#banner_type}
          attribute's value can be found in the {@link #AdView} array.


         **/
        public static final int AdView_banner_type = 1;
        /**
          <p>This symbol is the offset where the {@link uoff.game.princess.kissing.R.attr#canShowMR}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td></td></tr>
<tr><td><code>1</code></td><td>1</td><td></td></tr>
</table>
*/
        public static final int AdView_canShowMR = 4;
        /**
          <p>This symbol is the offset where the {@link uoff.game.princess.kissing.R.attr#placementType}
          attribute's value can be found in the {@link #AdView} array.


          <p>Must be an integer value, such as "<code>100</code>".
<p>This may also be a reference to a resource (in the form
"<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>") or
theme attribute (in the form
"<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
containing a value of this type.
<p>May be one of the following constant values.
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>0</code></td><td>0</td><td>Ad show in normal mode</td></tr>
<tr><td><code>1</code></td><td>1</td><td>Ad show in large mode</td></tr>
<tr><td><code>2</code></td><td>2</td><td>Ad show in small mode</td></tr>
</table>
*/
        public static final int AdView_placementType = 3;
        /**
          <p>This symbol is the offset where the {@link uoff.game.princess.kissing.R.attr#test_mode}
          attribute's value can be found in the {@link #AdView} array.


         **/
        public static final int AdView_test_mode = 0;
    };
}
