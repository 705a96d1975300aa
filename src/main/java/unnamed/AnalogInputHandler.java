/*
 * Routes analog events to output slots picked by key bindings. The constructor binds six
 * configured keys through BindingFactory. process sends x and y to the negative or positive
 * binding by their sign, and sends z and button only when they are above zero. Both methods report
 * exceptions to ErrorSink rather than throwing them.
 */
package unnamed;

/**
 * <p>
 * Implementation of {@link AnalogListener} that forwards analog input to the outputs bound to
 * each direction.
 * </p>
 */
public final class AnalogInputHandler extends AnalogBase implements AnalogListener
{
  /** Input settings. */
  private final InputSettings settings;

  /**
   * Indexed by each binding's getIndex(); an index past its end throws inside process and is
   * reported there.
   */
  private final AnalogOutput[] outputs;

  private InputBinding zBinding;
  private InputBinding xNegBinding;
  private InputBinding xPosBinding;
  private InputBinding yNegBinding;
  private InputBinding yPosBinding;
  private InputBinding buttonBinding;

  public AnalogInputHandler(AnalogOutput[] outputs)
  {
    this.settings = InputSettings.getInstance();
    this.outputs = outputs;

    try
    {
      // A failure here leaves this binding and every later one null, so process then throws on
      // them and reports it.
      xNegBinding = BindingFactory.getInstance().bind(this, this.settings.xNegativeKey);
      xPosBinding = BindingFactory.getInstance().bind(this, this.settings.xPositiveKey);

      yPosBinding = BindingFactory.getInstance().bind(this, this.settings.yPositiveKey);
      yNegBinding = BindingFactory.getInstance().bind(this, this.settings.yNegativeKey);

      zBinding = BindingFactory.getInstance().bind(this, this.settings.zKey);

      buttonBinding = BindingFactory.getInstance().bind(this, this.settings.buttonKey);
    } // end try
    catch (final Exception ex)
    {
      ErrorReporter.getInstance().getClass();
      ErrorReporter.getInstance().getClass();

      ErrorSink.report(ErrorInfo.create("Exception", this, "Constructor", ex));
    } // end catch
  }

  @Override
  public final int getBlockMask()
  {
    // No bits are set in the returned mask.
    return 0;
  } // end getBlockMask

  /**
   * {@inheritDoc}
   */
  @Override
  public final void process(final AnalogEvent e) {

    try
    {
      final AnalogValue analog = e.getAnalogValue();

      int x = analog.getX();
      int y = analog.getY();
      int z = e.getZ();
      int button = e.getButton();

      // Zero reaches no output. The value keeps its sign, so x = -5 writes -5 to the output bound
      // to the negative key.
      if(x < 0)
      {
        outputs[xNegBinding.getIndex()].setValue(x);
      }
      else if(x > 0)
      {
        outputs[xPosBinding.getIndex()].setValue(x);
      }
      if(y < 0)
      {
        outputs[yNegBinding.getIndex()].setValue(y);
      }
      else if(y > 0)
      {
        outputs[yPosBinding.getIndex()].setValue(y);
      }

      // z and button have no negative binding, so zero or negative values are dropped.
      if(z>0)
        outputs[zBinding.getIndex()].setValue(z);
      if(button>0)
        outputs[buttonBinding.getIndex()].setValue(button);
    }
    catch(Exception ex)
    {
      final ErrorReporter reporter = ErrorReporter.getInstance();
      reporter.getClass();
      final ErrorInfo info = ErrorInfo.create("Unable to process analog input",this, "process", ex);
      ErrorSink.report(info);
    }
  }

} // end AnalogInputHandler
