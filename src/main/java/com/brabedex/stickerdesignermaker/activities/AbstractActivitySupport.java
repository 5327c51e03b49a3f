/*
 * Empty abstract class; declares no members and adds no behavior.
 */
package com.brabedex.stickerdesignermaker.activities;

public abstract class AbstractActivitySupport {
}
