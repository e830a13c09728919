package com.bridetia.browser.wear;

 /**
  * Package-private interface with no methods, used only as a type marker.
  */
 interface Marker {
}
