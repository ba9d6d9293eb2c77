// Stand-in for AndEngine.
package org.andengine.opengl.view;

public interface IRendererListener { }
