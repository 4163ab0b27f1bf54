/*
 * Label provider that ignores its panel, stores nothing and always reports null.
 */
package app.watermask;

public class NoOpLabelListener implements LabelHolder.LabelProvider {

	public NoOpLabelListener(WatermarkPanel watermarkPanel) {

	}

	@Override
	public String getLabel() {
		return null;
	}

	@Override
	public void setLabel(String label) {

	}

}
