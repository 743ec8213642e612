package com.star.cosmo.common.event

/** The app came back to the foreground. */
class ResumeEvent
