# Stand-in for the host's mipylib.miutil: date conversions.
from java.util import Calendar


def jdate(t):
    """The java.util.Date of the same local time as the datetime t."""
    cal = Calendar.getInstance()
    cal.clear()
    cal.set(t.year, t.month - 1, t.day, t.hour, t.minute, t.second)
    cal.set(Calendar.MILLISECOND, t.microsecond // 1000)
    return cal.getTime()


def dates2nums(dates):
    """Days: toordinal() plus the fraction of the day."""
    return [t.toordinal() + (t.hour * 3600 + t.minute * 60 + t.second + t.microsecond / 1e6) / 86400.0
            for t in dates]
