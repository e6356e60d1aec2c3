// Stand-in for material-dialogs (com.afollestad.material-dialogs:core): the served 0.9.6.0 needs the pre-AndroidX
// support libraries, which cannot sit beside AndroidX here.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE
}
