package app.room2

import app.dialog.PasswordSheet

/** What the room password sheet reports: the password entered, or that it was closed. */
interface PasswordDialogCallback : PasswordSheet.PasswordListener
